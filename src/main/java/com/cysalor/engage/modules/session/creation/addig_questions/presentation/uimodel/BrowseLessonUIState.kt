package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

// ui state for browse lesson toc
data class BrowseLessonUIState(
    val isExpanded: Boolean = false,
    val alignmentId: String,
    val shortTitle: String,
    val bookLanguage: String,
    val isPortalLesson: Boolean,
    val tocList: List<TocUIState>,
)
