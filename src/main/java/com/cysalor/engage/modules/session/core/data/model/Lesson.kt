/*
 * Holds a lesson's id, title and the questions selected for it.
 */
package com.cysalor.engage.modules.session.core.data.model

data class Lesson(
    val id: Long = 0L,
    val title: String = "",
    val selected_questions: List<SelectedQuestion> = emptyList()
)
