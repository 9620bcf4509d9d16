/*
 * Saves a list of lesson questions through the repository as a Completable, unpacking
 * SaveQuestionParam so the isForView flag travels with the list.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.core.domain.entity.param.SaveQuestionParam
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Completable

import javax.inject.Inject

class SaveQuestionsUseCase @Inject constructor(private val repository: LessonsRepository)
    : CompletableUseCase<SaveQuestionParam>() {
    /**
     * Both fields go to the repository unchanged.
     */
    override fun build(param: SaveQuestionParam): Completable
            = repository.saveQuestions(param.questions, param.isForView)

}
