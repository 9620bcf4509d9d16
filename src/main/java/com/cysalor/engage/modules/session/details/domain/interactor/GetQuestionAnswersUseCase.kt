/*
 * Reads the answers of one question in a session once, as a Single list, unlike the streamed
 * updates in GetAnswerUpdatesUseCase. It takes the session and question ids out of the param and
 * asks the repository for them.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.param.AnswerUpdateParam
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionAnswersUseCase @Inject constructor(private val repository: SessionsRepository) :
    SingleUseCase<AnswerUpdateParam, List<AnswerEntity>>() {

    override fun build(param: AnswerUpdateParam): Single<List<AnswerEntity>> =
        repository.getQuestionAnswers(param.sessionId, param.questionId)
}
