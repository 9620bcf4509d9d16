/*
 * Moves to the question after the given one in two steps: the repository first resolves the next
 * question id, then that id goes to LoadQuestionUseCase to build the full question.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetNextQuestionUseCase @Inject constructor(
    private val repository: SessionsRepository,
    private val loadQuestionUseCase: LoadQuestionUseCase
) : SingleUseCase<String, SessionQuestionEntity>() {

    override fun build(currentQuestionId: String): Single<SessionQuestionEntity> =
        repository.getNextQuestionId(currentQuestionId)
            .flatMap {
                // This runs only if the id lookup succeeds; if the lookup fails, no loading
                // happens.
                loadQuestionUseCase.build(it)
            }
}
