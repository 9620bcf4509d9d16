package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param

import com.cysalor.engage.modules.question.data.model.QuestionData

/**
 * copy() reuses the mutable selectedQuestions list, so edits appear in both.
 */
data class LoadQuestionParam(
    val lessonId: String,
    val lessonTitle: String,
    val questionId: String,
    val selectedQuestions: MutableList<QuestionData>,
    val isInstance: Boolean,
)
