/*
 * Streams the sessions, but only after the payment state check has run first.
 */
package com.cysalor.engage.modules.session.list.domain.interactor

import com.cysalor.engage.base.domain.interactor.FlowableUseCase
import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import io.reactivex.Flowable
import javax.inject.Inject

class GetSessionsUseCase @Inject constructor(private val repository: SessionListRepository,
                                             private val checkPaymentStateUseCase: CheckPaymentStateUseCase)
    : FlowableUseCase<Unit, List<SessionEntity>>() {
    override fun build(params: Unit): Flowable<List<SessionEntity>> {
        // repository.getSessions() is called while the chain is built, but it is subscribed to
        // only after the payment check completes. If the check fails, its error reaches the
        // subscriber instead of any sessions.
        return checkPaymentStateUseCase.build(Unit).andThen(repository.getSessions())
    }
}
