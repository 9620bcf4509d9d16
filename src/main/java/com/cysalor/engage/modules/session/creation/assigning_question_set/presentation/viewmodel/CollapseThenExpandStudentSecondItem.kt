/*
 * Exposes one AssignClassUIState as a function whose result is that state whatever the argument.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandStudentSecondItem(
    private val item: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * Ignoring p1 means every call returns the same stored item instance, unchanged.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return item
    }
}
