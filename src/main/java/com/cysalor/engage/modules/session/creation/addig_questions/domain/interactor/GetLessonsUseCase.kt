/*
 * Fetches the lessons for a subject and grade from the lessons repository. Errors are passed
 * through the domain error mapper.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.BookLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param.GetLessonsParam

import io.reactivex.Single

import javax.inject.Inject

class GetLessonsUseCase @Inject constructor(
    private val lessonsRepository: LessonsRepository
) : SingleUseCase<GetLessonsParam, List<BookLessonEntity>>() {

    /**
     * The single is returned as built; subscribing to it triggers the repository request.
     */
    override fun build(params: GetLessonsParam): Single<List<BookLessonEntity>> =
        lessonsRepository.getLessons(params.subjectId, params.gradeId).attachDomainErrorMapper()
}
