/*
 * Joins a session only after the payment state check completes.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Single
import javax.inject.Inject

class JoinSessionUseCase @Inject constructor(
    private val repository: SessionsRepository,
    private val checkPaymentStateUseCase: CheckPaymentStateUseCase
) : SingleUseCase<String, String>() {

    override fun build(sessionId: String): Single<String> {
        // defer keeps repository.joinSession from being called while the chain is assembled. It
        // therefore runs only after the check completes, and never if the check errors.
        return checkPaymentStateUseCase.build(Unit)
            .andThen(Single.defer { repository.joinSession(sessionId) })
    }
}
