/*
 * Maps any ClassUIState to a copy of one stored class state with its selection cleared.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState

internal class RemoveAnyPreviousClassesSelectionClearClass(
    private val classState: ClassUIState
) : Function1<ClassUIState, ClassUIState> {
    /**
     * The copy is built from classState, not p1, so none of p1's fields reach the result; only
     * isSelected changes.
     */
    override fun invoke(p1: ClassUIState): ClassUIState {
        return classState.copy(isSelected = false)
    }
}
