package com.cysalor.engage.modules.payment.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.payment.domain.entity.param.PaymentParams
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Completable Use Case that fails with [PaymentRequiredError] when the current user must be blocked
 *
 * @param paymentStateUseCase to get the state from payment module
 * @param userRepository to get the current user data
 */
class CheckPaymentStateUseCase @Inject constructor(
    private val paymentStateUseCase: PaymentStateUseCase,
    private val userRepository: UserRepository
) : CompletableUseCase<Unit>() {

    /**
     * Fails with PaymentRequiredError only for BLOCK_USER; errors from loading the user or
     * requesting the status pass through unchanged.
     */
    override fun build(params: Unit): Completable {
        // The stored user's id and portal id are used, so the check always concerns the current
        // user.
        return userRepository.getUser().flatMapSingle {
            paymentStateUseCase.build(params = PaymentParams(userId = it.user.userId, portalId = it.portalId))
        }.flatMapCompletable {
            when(it) {
                // The else branch lets through every action except BLOCK_USER, including any newly
                // added enum value.
                PaymentAction.BLOCK_USER -> Completable.error(PaymentRequiredError)
                else -> Completable.complete()
            }
        }
    }
}
