/*
 * Value type for one question within a session, with its answers, page content, navigation flags
 * and selection state.
 */
package com.cysalor.engage.modules.session.details.domain.entity

import com.cysalor.engage.modules.question.domain.entity.AnswerEntity

/**
 * Only isSelected and isSent are var, so they can change in place, which also changes the equals
 * and hashCode results.
 */
data class SessionQuestionEntity(
    val identifier: String,
    val questionId: Long,
    val instanceNumber: Int,
    val displayOrder: Int,
    val questionHtml: String = "",
    val questionPage: String? = null,
    val answers: List<AnswerEntity> = emptyList(),
    var isSelected: Boolean? = false,
    var isSent: Boolean = false,
    val hasNextQuestion: Boolean? = false,
    val hasPreviousQuestion: Boolean? = false
)
