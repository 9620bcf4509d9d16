/*
 * Ends a session by passing its id straight to the repository's endSession, with no steps of its
 * own. The repository's Completable is returned unchanged, so its errors reach the caller as they
 * are.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Completable

import javax.inject.Inject

class EndSessionUseCase @Inject constructor(private val repository: SessionsRepository) :
    CompletableUseCase<String>() {
    override fun build(sessionId: String): Completable = repository.endSession(sessionId)
}
