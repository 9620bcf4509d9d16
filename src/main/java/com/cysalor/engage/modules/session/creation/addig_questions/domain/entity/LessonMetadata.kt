/*
 * Pairs a lesson id and title with a list of QuestionData.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity

import com.cysalor.engage.modules.question.data.model.QuestionData

data class LessonMetadata(
    val lessonId: String,
    val lessonTitle: String,
    val questions: List<QuestionData>
)
