/*
 * Looks up a question's page number by its id through the repository and returns it as a single
 * Int.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionPageNumberUseCase
@Inject constructor(private val repository: LessonsRepository)
    : SingleUseCase<String, Int>() {
    // The id is passed on unchanged.
    override fun build(questionId: String): Single<Int>
            = repository.getQuestionPageNumber(questionId)
}
