package com.cysalor.engage.modules.payment.domain.entity.param

/**
 * Payment Params model used to make operations with Payments module
 * @property userId current user id
 * @property portalId current portal id
 */
data class PaymentParams(
    val userId: String,
    val portalId: String
)
