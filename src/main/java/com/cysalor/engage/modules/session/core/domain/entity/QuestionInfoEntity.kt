/*
 * Records a question id with its instance number and order.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class QuestionInfoEntity(
    val questionId: Long,
    val instanceNumber: Int,
    val order: Int
)
