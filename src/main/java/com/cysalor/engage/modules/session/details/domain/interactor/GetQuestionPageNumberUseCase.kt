/*
 * A single-result use case that asks the repository which page a question, given by identifier,
 * sits on.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The 1-based page of ten that holds the question.
 */
class GetQuestionPageNumberUseCase @Inject constructor(private val repository: SessionsRepository) :
    SingleUseCase<String, Int>() {
    /**
     * The result and any error come straight from the repository.
     */
    override fun build(params: String): Single<Int> = repository.getQuestionPageNumber(params)
}
