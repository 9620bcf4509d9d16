/*
 * Deletes a session by id by handing the id straight to the session list repository.
 */
package com.cysalor.engage.modules.session.list.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import io.reactivex.Completable
import javax.inject.Inject

class DeleteSessionUseCase @Inject constructor(private val repository: SessionListRepository) : CompletableUseCase<String>() {
    /**
     * The returned Completable does no work until it is subscribed to.
     */
    override fun build(sessionId: String): Completable =
            repository.deleteSession(sessionId = sessionId)
}
