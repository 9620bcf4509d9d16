package com.cysalor.engage.modules.payment.domain.entity.status

/**
 * Possible actions taken from user invoice status
 */
enum class PaymentAction {
    /**
     * Only BLOCK_USER makes CheckPaymentStateUseCase fail.
     */
    BLOCK_USER,
    PASS_USER
}
