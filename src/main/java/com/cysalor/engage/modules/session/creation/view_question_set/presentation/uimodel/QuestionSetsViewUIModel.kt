/*
 * Holds the view-question-set screen state as one immutable value. It has display strings (the
 * question count is text, not a number), separate enable and loading flags for the create and
 * create-and-assign actions, web and question loader flags, the question metadata list, and a
 * success flag.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel

import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionMetaDataUIModel
import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionUIModel

/**
 * Only question is nullable. Being a data class, copy() produces changed states, and equality
 * compares all sixteen fields.
 */
data class QuestionSetsViewUIModel(
    val title: String,
    val subject: String,
    val grade: String,
    val numberOfQuestions: String,
    val enableCreateQuestionSet: Boolean,
    val enableCreateAndAssignQuestionSet: Boolean,
    val showCreateQuestionSetLoading: Boolean,
    val showCreateAndAssignQuestionSetLoading: Boolean,
    val assign: Boolean,
    val showWebLoader: Boolean,
    val showQuestionLoader: Boolean,
    val isQuestionLoaded: Boolean,
    val lessonQuestions: List<LessonQuestionMetaDataUIModel>,
    val question: LessonQuestionUIModel?,
    val currentQuestionId: String,
    val isCreatedQuestionSetSuccessful: Boolean
)
