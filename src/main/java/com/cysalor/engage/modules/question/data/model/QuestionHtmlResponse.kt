package com.cysalor.engage.modules.question.data.model

/**
 * One question as the server renders it: an HTML fragment whose <li> elements are the options.
 */
data class QuestionHtmlResponse(
    val questionId: Long,
    val instanceNumber: Int,
    val order: Int,
    val html: String
)
