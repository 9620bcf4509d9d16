package com.cysalor.engage.modules.question.data.model

/**
 * One question instance and its place in the list, as requests send it and the question page
 * reports it.
 */
data class QuestionData(
    val questionId: Long,
    val instanceNumber: Int,
    val order: Int
)
