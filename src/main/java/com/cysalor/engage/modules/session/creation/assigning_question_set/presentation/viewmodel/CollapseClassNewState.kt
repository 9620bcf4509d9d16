/*
 * Wraps one AssignClassUIState as a function that hands back that same state whatever it is given.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseClassNewState(
    private val item: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * p1 is never read, so every call returns the stored item instance.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return item
    }
}
