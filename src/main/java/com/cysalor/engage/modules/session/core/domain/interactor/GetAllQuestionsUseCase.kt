/*
 * Exposes the repository's question metadata as a Flowable and takes no input, so callers get each
 * list the repository emits rather than a single result.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.FlowableUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionMetaDataEntity
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Flowable

import javax.inject.Inject

class GetAllQuestionsUseCase
@Inject constructor(private val repository: LessonsRepository)
    : FlowableUseCase<Unit, List<LessonQuestionMetaDataEntity>>() {
    // Delegates straight to the repository; the Unit parameter is ignored.
    override fun build(params: Unit): Flowable<List<LessonQuestionMetaDataEntity>>
            = repository.getQuestions()
}
