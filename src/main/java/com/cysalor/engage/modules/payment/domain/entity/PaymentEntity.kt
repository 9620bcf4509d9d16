/*
 * Carries the one PaymentAction that an invoice status request resolves to.
 */
package com.cysalor.engage.modules.payment.domain.entity

import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction

data class PaymentEntity(
    val action: PaymentAction
)
