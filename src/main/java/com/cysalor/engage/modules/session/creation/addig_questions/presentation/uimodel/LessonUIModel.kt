/*
 * Selectable lesson entry with Int values for item color and font family.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

data class LessonUIModel(
    val selected: Boolean,
    val lessonId: String,
    val title: String,
    val itemColor: Int,
    val fontFamily: Int
)
