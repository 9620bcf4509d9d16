/*
 * Asks the repository to update a question's status for the given id.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateQuestionStatusUseCase @Inject constructor(
        private val repository: SessionsRepository
) : CompletableUseCase<String>() {
    override fun build(id: String): Completable {
        // The id is forwarded unchanged, and any error comes straight from the repository's
        // Completable.
        return repository.updateQuestionStatus(id)
    }
}
