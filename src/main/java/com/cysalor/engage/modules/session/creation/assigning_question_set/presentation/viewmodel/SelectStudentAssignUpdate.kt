/*
 * Produces the updated assignment row after the student selection changes. It ignores the row
 * passed in and copies the captured row, enabling the student picker, storing the student list,
 * the chosen students and their hint, and clearing only the student validation error.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState
import kotlin.jvm.internal.Ref

/**
 * isAddActive is read from the view model's state at call time. With one student chosen, 2 rows
 * and 3 classes, it is true; with 3 rows and 3 classes, or with no student chosen, it is false.
 */
internal class SelectStudentAssignUpdate(
    private val newStudents: Ref.ObjectRef<List<StudentUIState>>,
    private val selectedStudents: List<StudentUIState>,
    private val studentHint: String,
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val studentUIModel: StudentUIModel,
) : (AssignClassUIState) -> AssignClassUIState {
    // Adding another class is only offered while some classes are still unassigned.
    override fun invoke(it: AssignClassUIState) = newAssignClassState.copy(
        isStudentsActive = true,
        isAddActive = (selectedStudents.isNotEmpty() and (viewModel.state.assignClasses.size < viewModel.state.classes.size)),
        students = newStudents.element,
        selectedStudents = selectedStudents,
        studentHint = studentHint,
        studentValidationError = false
    )
}
