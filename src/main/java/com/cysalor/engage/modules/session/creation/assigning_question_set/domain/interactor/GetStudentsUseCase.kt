/*
 * Fetches a student list from ChooseClassRepository, keyed by a single Long parameter.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.StudentEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository
import io.reactivex.Single
import javax.inject.Inject

class GetStudentsUseCase @Inject constructor(
        private val chooseClassRepository: ChooseClassRepository
) : SingleUseCase<Long, List<StudentEntity>>() {

    override fun build(params: Long): Single<List<StudentEntity>> {
        // Unlike GetClassesUseCase, no attachDomainErrorMapper is applied here, so repository
        // errors reach subscribers as they are. Params passes through unchanged.
        return chooseClassRepository.getStudents(params)
    }
}
