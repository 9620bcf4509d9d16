/*
 * Flips a student's selection, starting from the captured entry's flag rather than the argument's.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState

internal class SelectStudentToggleSelected(
    private val state: StudentUIState,
) : (StudentUIState) -> StudentUIState {
    /**
     * A selected entry becomes unselected, and the reverse.
     */
    override fun invoke(it: StudentUIState) =
        state.copy(isSelected = !state.isSelected)
}
