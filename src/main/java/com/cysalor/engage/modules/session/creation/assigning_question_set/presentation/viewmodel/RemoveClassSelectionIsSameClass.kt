/*
 * Gives a predicate that tells whether an AssignClassUIState has the same identifier as a stored
 * new state.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class RemoveClassSelectionIsSameClass(
    private val newAssignClassState: AssignClassUIState
) : Function1<AssignClassUIState, Boolean> {
    /**
     * Only identifier is compared, so the stored state matches its own older version even when
     * other fields differ.
     */
    override fun invoke(it: AssignClassUIState): Boolean {
        return it.identifier == newAssignClassState.identifier
    }
}
