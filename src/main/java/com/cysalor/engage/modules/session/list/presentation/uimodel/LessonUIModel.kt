/*
 * A lesson's numeric id, its title and its chosen questions.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class LessonUIModel(
    val id: Long,
    val title: String,
    val selectedQuestions: List<SelectedQuestionUIModel>
)
