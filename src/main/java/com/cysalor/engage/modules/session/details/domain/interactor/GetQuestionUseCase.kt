package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads one stored question by identifier and marks it as the shown one.
 */
class GetQuestionUseCase @Inject constructor(private val repository: SessionsRepository) :
    SingleUseCase<String, SessionQuestionEntity>() {
    override fun build(params: String): Single<SessionQuestionEntity> = repository.getQuestion(params)
}
