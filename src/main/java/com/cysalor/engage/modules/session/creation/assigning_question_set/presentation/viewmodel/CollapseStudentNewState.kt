/*
 * Turns one AssignClassUIState into a function that returns it for any input state.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseStudentNewState(
    private val item: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * The argument is ignored, so each element passed through becomes the same stored instance.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return item
    }
}
