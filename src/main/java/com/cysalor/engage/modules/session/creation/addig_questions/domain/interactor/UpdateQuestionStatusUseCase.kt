/*
 * Asks the lessons repository to update the status of the question with the given id and returns
 * its Completable unchanged.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateQuestionStatusUseCase @Inject constructor(private val repository: LessonsRepository) : CompletableUseCase<String>() {

    override fun build(id: String): Completable = repository.updateQuestionStatus(id)

}
