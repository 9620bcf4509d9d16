/*
 * Updates the given lesson questions through the repository, completing or failing as a
 * Completable with no value.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Completable

import javax.inject.Inject

class UpdateQuestionsUseCase @Inject constructor(private val repository: LessonsRepository)
    : CompletableUseCase<List<LessonQuestionEntity>>() {

    /**
     * The list is passed through as is, so an empty list is still sent.
     */
    override fun build(questions: List<LessonQuestionEntity>): Completable =
            repository.updateQuestions(questions)
}
