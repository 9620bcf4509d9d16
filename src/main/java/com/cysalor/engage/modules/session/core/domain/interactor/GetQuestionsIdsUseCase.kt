/*
 * Returns the repository's list of QuestionData as a Single and takes no input;
 * LoadQuestionUseCase pairs it with a page number to build a GetQuestionsParam.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionsIdsUseCase
@Inject constructor(private val repository: LessonsRepository)
    : SingleUseCase<Unit, List<QuestionData>>() {

    override fun build(params: Unit): Single<List<QuestionData>> {
        return repository.getQuestionsIds()
    }
}
