/*
 * Holds one immutable snapshot of the question-set view screen: the set's details, button
 * enablement, creation and loading flags, the lesson question list and the selected question.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel

import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionMetaDataUIState
import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionUIState

/**
 * As a data class, updates come from copy() producing a new state, and equality is by value;
 * question is nullable, unlike currentQuestionId.
 */
data class QuestionSetsViewUIState(
    val title: String,
    val subject: String,
    val grade: String,
    val numberOfQuestions: Int,
    val enableCreateQuestionSet: Boolean,
    val enableCreateAndAssignQuestionSet: Boolean,
    val isCreatedQuestionSetSuccessful:Boolean,
    val assign:Boolean,
    val isWebLoading: Boolean,
    val isQuestionLoading: Boolean,
    val isQuestionLoaded : Boolean,
    val lessonQuestions: List<LessonQuestionMetaDataUIState>,
    val question: LessonQuestionUIState?,
    val currentQuestionId: String,
)
