package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param

import com.cysalor.engage.modules.question.data.model.QuestionData

/**
 * copy() reuses the same selectedQuestions list.
 */
data class LoadQuestionParam(
    val lessonId: String,
    val lessonTitle: String,
    val questionId: String,
    val selectedQuestions: List<QuestionData>,
    val isInstance: Boolean,
)
