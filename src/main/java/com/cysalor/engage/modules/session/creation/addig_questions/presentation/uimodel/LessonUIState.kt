package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

// ui state for a lesson item
data class LessonUIState(
    val isSelected: Boolean = false,
    val lessonId: String,
    val title: String
)
