/*
 * Exposes a single AssignClassUIState as a function that returns it in place of any input.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandClassSecondItem(
    private val item: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * The input is ignored, so mapping any number of states through this yields that many
     * references to item.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return item
    }
}
