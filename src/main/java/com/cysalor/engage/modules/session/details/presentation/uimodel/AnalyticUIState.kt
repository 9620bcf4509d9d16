package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * One option's answers: its label, how many students chose it, their share in percent (also the
 * bar's progress) and whether it is the correct option.
 */
data class AnalyticUIState(
    val id: Int,
    val answeredTitle: String,
    val answeredCount: String,
    val answerPercentage: String,
    val progress: Int,
    val isAnswerCorrect: Boolean
)
