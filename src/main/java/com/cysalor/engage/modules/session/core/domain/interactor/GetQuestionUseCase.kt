/*
 * Fetches one lesson question by id from the repository as a Single; LoadQuestionUseCase starts
 * from it and calls it again after fetching missing content.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository

import io.reactivex.Single

import javax.inject.Inject

class GetQuestionUseCase
@Inject constructor(private val repository: LessonsRepository)
    : SingleUseCase<String, LessonQuestionEntity>() {
    override fun build(id: String): Single<LessonQuestionEntity>
            = repository.getQuestion(id)
}
