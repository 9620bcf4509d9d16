/*
 * Gives a predicate that checks whether an AssignClassUIState shares its identifier with a stored
 * target state.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandStudentFirstMatch(
    private val target: AssignClassUIState
) : Function1<AssignClassUIState, Boolean> {
    /**
     * Equality is on identifier alone, so the target itself matches, as does any other state with
     * that identifier.
     */
    override fun invoke(state: AssignClassUIState): Boolean {
        return target.identifier == state.identifier
    }
}
