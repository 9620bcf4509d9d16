package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param

import com.cysalor.engage.modules.question.data.model.QuestionData

/**
 * Paging defaults to page 1, and copy() shares the same questions list.
 */
data class LessonQuestionsParam(
    val lessonId: String,
    val lessonTitle: String,
    val questions: List<QuestionData>,
    val isInstance: Boolean,
    val pageNumber: Int = 1,
    val selectedQuestionsCount: Int = 0,
)
