/*
 * Non-null lesson id and title, where missing values become empty strings.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity

data class LessonEntity(
    val lessonId: String,
    val title: String
)
