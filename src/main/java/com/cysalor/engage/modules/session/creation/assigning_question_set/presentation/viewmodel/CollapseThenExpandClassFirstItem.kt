/*
 * Exposes a single AssignClassUIState as a function that replaces whatever state it receives.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class CollapseThenExpandClassFirstItem(
    private val item: AssignClassUIState
) : Function1<AssignClassUIState, AssignClassUIState> {
    /**
     * p1 is discarded; the result is always the item captured at construction, never a changed
     * copy.
     */
    override fun invoke(p1: AssignClassUIState): AssignClassUIState {
        return item
    }
}
