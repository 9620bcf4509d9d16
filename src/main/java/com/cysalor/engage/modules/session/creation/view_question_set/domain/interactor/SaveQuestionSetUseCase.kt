/*
 * Saves a question set by passing the entity unchanged to the repository's createQuestionSet and
 * exposing that as a Completable use case. It completes or fails exactly as the repository call
 * does.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.creation.view_question_set.domain.repository.SavingQuestionSetRepository
import io.reactivex.Completable
import javax.inject.Inject

class SaveQuestionSetUseCase @Inject constructor(
    private val repository: SavingQuestionSetRepository,
) : CompletableUseCase<QuestionSetEntity>() {
    /**
     * The returned Completable comes straight from the repository, with nothing added here.
     */
    override fun build(params: QuestionSetEntity): Completable {
        return repository.createQuestionSet(params)
    }
}
