/*
 * Immutable state for the building-question-set screen: title, loader and expand flags, hints,
 * subject and grade lists, and errors.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

/**
 * Only openAddQuestionsScreen has a default (false), so every other field, nullable ones included,
 * must be passed to the constructor; copy() changes single fields.
 */
data class BuildingQuestionSetUIModel(

    val title:String,
    val showSubjectsLoader:Boolean,
    val showLoader:Boolean,
    val activateSubjects:Boolean,
    val activateGrades:Boolean,
    val expandSubjects:Boolean,
    val expandGrades:Boolean,
    val openAddQuestionsScreen:Boolean = false,
    val showBackConfirmationDialog: Boolean?,
    val subjectHint: String?,
    val gradeHint: String?,
    val subjects: List<SubjectUIModel>,
    val grades: List<GradesUIModel>,
    val subjectsError: Int?,
    val error: Int?,
    val titleErrorMsg: Int?,
    val subjectErrorMsg: Int?,
    val gradeErrorMsg: Int?

)
