/*
 * Marks the grade whose id equals the given String as selected, closes the grade list and shows
 * that grade's title as the hint.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.NonDisposableStateReducer
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIState
import javax.inject.Inject

class SelectGradeReducer @Inject constructor() : NonDisposableStateReducer<String, BuildingQuestionSetUIState>() {

    /**
     * If no grade has that id, nothing is dispatched. selectedGrade gets the grade as found, not
     * updatedGrade, so its isSelected may still be false, and replace is given a predicate that
     * matches only that id.
     */
    override fun reduceInternally(param: String) {
        state.grades.firstOrNull { it.id == param }?.let { grade ->
            val updatedGrade = grade.copy(isSelected = true)
            dispatch(
                state.copy(
                    isExpandGrades = false,
                    gradeHint = grade.title,
                    selectedGrade = grade,
                    grades = state.grades.replace(
                        predicate = { it.id == updatedGrade.id },
                        transform = { updatedGrade }
                    )
                )
            )
        }
    }
}
