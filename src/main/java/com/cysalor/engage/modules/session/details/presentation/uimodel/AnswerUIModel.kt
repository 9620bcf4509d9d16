/*
 * Pairs an answer id with whether it is correct and a list of students, which is empty by default.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

data class AnswerUIModel(
    val id: Int,
    val isCorrect: Boolean,
    val students: List<Long> = listOf()
)
