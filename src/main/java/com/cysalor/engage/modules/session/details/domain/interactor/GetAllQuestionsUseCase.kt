/*
 * Fetches the list of question metadata from the repository. It needs no input, because its
 * parameter is Unit, and it returns the repository's Single unchanged, so an empty list or an
 * error comes from there.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionMetaDataEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetAllQuestionsUseCase @Inject constructor(private val repository: SessionsRepository) :
    SingleUseCase<Unit, List<SessionQuestionMetaDataEntity>>() {
    override fun build(params: Unit): Single<List<SessionQuestionMetaDataEntity>> =
        repository.getQuestions()

}
