/*
 * Stops the current question of a session by handing the session id to the repository.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Completable

import javax.inject.Inject

class StopQuestionUseCase @Inject constructor(
    private val repository: SessionsRepository
) : CompletableUseCase<String>() {
    override fun build(sessionId: String): Completable {
        // The repository's Completable is returned unchanged, so any error it emits reaches the
        // subscriber directly.
        return repository.stopQuestion(sessionId)
    }
}
