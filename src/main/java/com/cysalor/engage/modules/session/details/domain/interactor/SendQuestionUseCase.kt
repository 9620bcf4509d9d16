/*
 * Sends a question and its answers to a session through the repository, first turning each UI
 * answer state into an entity.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.param.SendQuestionParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import com.cysalor.engage.modules.session.details.presentation.uimodel.toEntity

import io.reactivex.Completable

import javax.inject.Inject

class SendQuestionUseCase @Inject constructor(
    private val repository: SessionsRepository
) : CompletableUseCase<SendQuestionParam>() {
    override fun build(param: SendQuestionParam): Completable {
        // The answers are mapped as soon as build runs, not on subscription. Their order is kept,
        // and an empty list is passed on as an empty list.
        return repository.sendQuestion(
            param.sessionId,
            param.questionId,
            param.answers.map { it.toEntity() }
        )
    }
}
