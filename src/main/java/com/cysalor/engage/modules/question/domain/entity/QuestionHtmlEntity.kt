/*
 * Question HTML plus its combined identifier, parsed answers and display order.
 */
package com.cysalor.engage.modules.question.domain.entity

data class QuestionHtmlEntity(
    val questionIdentifier: String,
    val id: Long,
    val instanceNumber: Int,
    val answers: List<AnswerEntity>,
    val displayOrder: Int,
    val html: String
)
