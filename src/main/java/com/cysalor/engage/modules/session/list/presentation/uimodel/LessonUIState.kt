/*
 * A lesson's numeric id, title and the questions chosen for it.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class LessonUIState(
    val id: Long,
    val title: String,
    val selectedQuestions: List<SelectedQuestionUIState>
)
