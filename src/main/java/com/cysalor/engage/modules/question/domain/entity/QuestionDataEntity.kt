/*
 * Domain entity naming one question by id, instance number and display order.
 */
package com.cysalor.engage.modules.question.domain.entity

data class QuestionDataEntity(
    val questionId: Long,
    val instanceNumber: Int,
    val order: Int
)
