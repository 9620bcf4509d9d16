/*
 * Turns a fixed AssignClassUIState into a function that returns it for any state passed in.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandStudentFirstItem(
    private val item: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * p1 is unused, so the output never depends on the input and is always the stored item.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return item
    }
}
