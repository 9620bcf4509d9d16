/*
 * Produces the updated class-assignment row when a class is picked. It ignores the row passed in
 * and copies the captured row, recording the chosen class as both selection and hint.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState
import kotlin.jvm.internal.Ref

internal class SelectClassAssignUpdate(
    private val state: ClassUIState,
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val uiModel: ClassUIModel,
    private val newClasses: Ref.ObjectRef<List<ClassUIState>>,
) : (AssignClassUIState) -> AssignClassUIState {
    override fun invoke(it: AssignClassUIState): AssignClassUIState {
        // Adding another row is switched off here and both validation errors are cleared.
        // SelectStudentAssignUpdate can turn adding back on once students are chosen.
        return newAssignClassState.copy(
            isAddActive = false,
            classHint = state.title,
            selectedClass = state,
            classValidationError = false,
            studentValidationError = false
        )
    }
}
