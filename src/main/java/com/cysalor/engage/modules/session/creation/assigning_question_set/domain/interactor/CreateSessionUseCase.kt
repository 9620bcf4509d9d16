/*
 * Saves a session by handing the SessionEntity straight to SaveSessionRepository.saveSession, with
 * no validation or error mapping added here.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.SaveSessionRepository
import io.reactivex.Completable
import javax.inject.Inject

class CreateSessionUseCase @Inject constructor(
        private val repository: SaveSessionRepository
) : CompletableUseCase<SessionEntity>() {

    /**
     * Completes or fails exactly as the repository's Completable does, and params is passed
     * through unchanged.
     */
    override fun build(params: SessionEntity): Completable {
        return repository.saveSession(params)
    }

}
