/*
 * Starts a session, but only after the payment state check has completed.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Completable

import javax.inject.Inject

class StartSessionUseCase @Inject constructor(
        private val repository: SessionsRepository,
        private val checkPaymentStateUseCase: CheckPaymentStateUseCase
) : CompletableUseCase<String>() {
    override fun build(sessionId: String): Completable {
        // defer holds back the repository call until the check completes, so a failed check errors
        // the Completable and startSession is never invoked.
        return checkPaymentStateUseCase.build(Unit)
                .andThen(Completable.defer { repository.startSession(sessionId) })
    }
}
