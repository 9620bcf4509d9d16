/*
 * Immutable UI state for building a question set: loading and expand flags, the title and field
 * hints, subject and grade lists with current selections, error flags per field and thrown errors.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

/**
 * Selections, the nullable filled flag and both errors default to null, so a caller has to pass
 * only the remaining values.
 */
data class BuildingQuestionSetUIState(
    val isLoading: Boolean,
    val isSubjectsLoading: Boolean,
    val isSubjectsActive: Boolean,
    val isGradesActive: Boolean,
    val isExpandSubjects: Boolean,
    val isExpandGrades: Boolean,
    val title: String,
    val subjectHint: String?,
    val gradeHint: String?,

    val subjects: List<SubjectUIState>,
    val grades: List<GradesUIState>,
    val selectedSubject: SubjectUIState? = null,
    val selectedGrade: GradesUIState? = null,
    val allQuestionSetDataValid: Boolean,
    val isFieldsFilled: Boolean,
    val isSomeCreateSessionFilled: Boolean? = null,

    val subjectsError: Throwable? = null,
    val error: Throwable? = null,

    val isTitleError: Boolean,
    val isSubjectError: Boolean,
    val isGradeError: Boolean,
)
