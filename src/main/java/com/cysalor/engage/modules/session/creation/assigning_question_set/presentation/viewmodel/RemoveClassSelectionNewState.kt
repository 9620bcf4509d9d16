/*
 * Turns a stored AssignClassUIState into a function that returns it in place of any state it
 * receives.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class RemoveClassSelectionNewState(
    private val newAssignClassState: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * p1 is never read; the result is always newAssignClassState itself, so every mapped element
     * becomes that instance.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return newAssignClassState
    }
}
