/*
 * Holds a lesson's id, title and order position, all nullable.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.data.model

data class Lesson(
    val lessonId: String?,
    val title: String?,
    val orderInContent: Int?
)
