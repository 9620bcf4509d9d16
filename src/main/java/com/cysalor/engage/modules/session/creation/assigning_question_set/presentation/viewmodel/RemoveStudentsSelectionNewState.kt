/*
 * Turns a stored AssignClassUIState into a function that returns that state for any input.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class RemoveStudentsSelectionNewState(
    private val newAssignClassState: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * The argument is ignored; each call yields newAssignClassState unchanged, so mapped elements
     * all become that same instance.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return newAssignClassState
    }
}
