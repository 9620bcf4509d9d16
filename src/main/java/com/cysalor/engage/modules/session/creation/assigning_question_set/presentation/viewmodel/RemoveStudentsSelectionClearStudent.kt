/*
 * Maps any StudentUIState to a copy of one stored student with its selection cleared.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState

internal class RemoveStudentsSelectionClearStudent(
    private val student: StudentUIState
) : Function1<StudentUIState, StudentUIState> {
    /**
     * The copy comes from student, not p1, so p1's fields are dropped and only isSelected is
     * changed to false.
     */
    override fun invoke(p1: StudentUIState): StudentUIState {
        return student.copy(isSelected = false)
    }
}
