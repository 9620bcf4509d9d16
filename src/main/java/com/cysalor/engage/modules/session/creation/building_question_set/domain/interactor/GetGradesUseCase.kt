/*
 * Use case that returns the grades of one subject by passing the subject id straight to the
 * repository.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository
import io.reactivex.Single
import javax.inject.Inject

class GetGradesUseCase @Inject constructor(
    private val buildingQuestionSetRepository: BuildingQuestionSetRepository
) : SingleUseCase<Long, List<GradeEntity>> () {

    /**
     * The Long params is the subject id; no mapping or scheduler is applied here.
     */
    override fun build(params: Long): Single<List<GradeEntity>> = buildingQuestionSetRepository.getGrades(params)
}
