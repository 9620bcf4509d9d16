/*
 * Gives a predicate over AssignClassUIState that is true when the identifier equals the stored
 * target's.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandClassSecondMatch(
    private val target: AssignClassUIState
) : Function1<AssignClassUIState, Boolean> {
    /**
     * Other fields play no part: two states with equal identifiers match even if everything else
     * differs.
     */
    override fun invoke(state: AssignClassUIState): Boolean {
        return target.identifier == state.identifier
    }
}
