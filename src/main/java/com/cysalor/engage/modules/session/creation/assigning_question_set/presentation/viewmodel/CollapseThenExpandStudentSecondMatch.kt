/*
 * Gives a predicate over AssignClassUIState that matches states whose identifier equals the stored
 * target's identifier.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandStudentSecondMatch(
    private val target: AssignClassUIState
) : Function1<AssignClassUIState, Boolean> {
    /**
     * Only identifier is compared; a state differing in every other field still returns true if
     * identifiers are equal.
     */
    override fun invoke(state: AssignClassUIState): Boolean {
        return target.identifier == state.identifier
    }
}
