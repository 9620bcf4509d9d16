package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * One option of the shown question, by its index; sent with the question.
 */
data class AnswerUIState(
    val id: Int,
    val isCorrect: Boolean
)
