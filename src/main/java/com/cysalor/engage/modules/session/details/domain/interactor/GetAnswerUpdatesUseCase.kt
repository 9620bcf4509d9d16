/*
 * Streams answer updates for one question of one session as a Flowable. It takes the session and
 * question ids out of the param and leaves the whole stream, including when it ends or fails, to
 * the repository.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.FlowableUseCase
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.param.AnswerUpdateParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetAnswerUpdatesUseCase @Inject constructor(private val repository: SessionsRepository) :
    FlowableUseCase<AnswerUpdateParam, AnswerEntity>() {
    override fun build(param: AnswerUpdateParam): Flowable<AnswerEntity> =
        repository.getAnswersUpdates(param.sessionId, param.questionId)
}
