package com.cysalor.engage.modules.payment.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.payment.domain.entity.param.PaymentParams
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Single Use Case to get the state from payment module
 *
 * @param paymentRepository for getting the state from the payment's module
 */
class PaymentStateUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) : SingleUseCase<PaymentParams, PaymentAction>() {

    /**
     * Keeps only the PaymentAction. Repository errors reach the caller as this Single's error, and
     * no retry happens here.
     */
    override fun build(params: PaymentParams): Single<PaymentAction> {
        return paymentRepository.getInvoiceStatus(userId = params.userId, portalId = params.portalId).map {
            it.action
        }
    }
}
