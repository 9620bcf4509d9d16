/*
 * A completable use case that passes a list of fetched session questions to the repository's
 * update.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Gives stored questions the HTML and options of a fetched page.
 */
class UpdateQuestionsUseCase @Inject constructor(private val repository: SessionsRepository) :
    CompletableUseCase<List<SessionQuestionEntity>>() {
    /**
     * Whatever the repository's Completable does, including on empty input or failure, is what
     * callers see.
     */
    override fun build(params: List<SessionQuestionEntity>): Completable = repository.updateQuestions(params)
}
