package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Every stored question, in display order, as the preview call posts them; the question id it is
 * built with is not needed.
 */
class GetQuestionsIdsUseCase @Inject constructor(private val repository: SessionsRepository) :
    SingleUseCase<String, List<QuestionData>>() {
    override fun build(params: String): Single<List<QuestionData>> = repository.getQuestionsIds()
}
