/*
 * Gives a predicate that tells whether an AssignClassUIState has the same identifier as a fixed
 * target.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandClassFirstMatch(
    private val target: AssignClassUIState
) : Function1<AssignClassUIState, Boolean> {
    /**
     * Only identifier is compared, so a state differing in other fields still matches, and the
     * target always matches itself.
     */
    override fun invoke(state: AssignClassUIState): Boolean {
        return target.identifier == state.identifier
    }
}
