package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

// ui state for each lesson item in "lessons in use" section
data class LessonInUseUIState(
    val isSelected: Boolean = false,
    val id: String,
    val title: String,
    val questions: List<QuestionUIState>
)
