/*
 * Use case that loads the subject list from the repository; it takes no input, so callers pass
 * Unit.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository
import io.reactivex.Single
import javax.inject.Inject

class GetSubjectsUseCase @Inject constructor(private val buildingQuestionSetRepository: BuildingQuestionSetRepository) : SingleUseCase<Unit, List<SubjectEntity>> ()
{
    /**
     * params is ignored; the repository call takes no arguments, so the cluster, portal and user
     * ids that the remote call needs must be supplied by the repository implementation.
     */
    override fun build(params: Unit): Single<List<SubjectEntity>> = buildingQuestionSetRepository.getSubjects()
}
