package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.NonDisposableStateReducer
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIState
import javax.inject.Inject

class ValidateQuestionSetMetaDataReducer @Inject constructor() : NonDisposableStateReducer<Unit, BuildingQuestionSetUIState>() {
    override fun reduceInternally(param: Unit) {
        // isEmpty counts a whitespace-only title as filled.
        val titleEmpty = state.title.isEmpty()
        val gradeNotSelected = state.selectedGrade == null
        val subjectNotSelected = state.selectedSubject == null
        // The form is valid only if all three fields are present. For example, title "A" with a
        // subject but no grade gives allQuestionSetDataValid false and sets only isGradeError.
        val allFieldsValid = !titleEmpty && !subjectNotSelected && !gradeNotSelected
        dispatch(
            state.copy(
                isExpandSubjects = false,
                isExpandGrades = false,
                allQuestionSetDataValid = allFieldsValid,
                isTitleError = titleEmpty,
                isSubjectError = subjectNotSelected,
                isGradeError = gradeNotSelected
            )
        )
        // Reset the one-shot validation flags without notifying observers
        dispatchSilently(
            state.copy(
                allQuestionSetDataValid = false,
                isTitleError = false,
                isSubjectError = false,
                isGradeError = false
            )
        )
    }
}
