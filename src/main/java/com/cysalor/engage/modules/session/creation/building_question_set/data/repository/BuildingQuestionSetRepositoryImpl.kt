/*
 * Loads the subject and grade lists for building a question set by reading the stored user data
 * first and passing its portalId and user id to the remote source. Subjects also need the stored
 * cluster id. Each response list is turned into domain entities item by item with toEntity.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.data.repository

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.creation.building_question_set.data.source.BuildingQuestionSetRemoteDS
import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS

import io.reactivex.Single

import javax.inject.Inject

class BuildingQuestionSetRepositoryImpl @Inject constructor(
    val buildingQuestionSetRemoteDS: BuildingQuestionSetRemoteDS,
    val userLocalDS: UserLocalDS
): BuildingQuestionSetRepository{

    /**
     * The cluster id is read only after the user data arrives. The remote call then gets the
     * cluster id, portal id and user id in that order.
     */
    override fun getSubjects(): Single<List<SubjectEntity>> {
        return userLocalDS.getUserData()
            .flatMapSingle { userData ->
                userLocalDS.getClusterId()
                    .flatMap {
                        // The domain error mapper wraps only this remote call. Failures while
                        // reading the local user data or cluster id pass through unmapped.
                        buildingQuestionSetRemoteDS.getSubjects(
                            it,
                            userData.portalId,
                            userData.user.userId
                        ).map {
                            // Converts each SubjectResponse to a SubjectEntity and keeps the list
                            // order. An empty list stays empty.
                            it.map { it.toEntity() }
                        }.attachDomainErrorMapper()


                    }
            }
    }

    /**
     * Needs no cluster id. The given subjectId goes to the remote source unchanged, together with
     * the stored portal and user ids.
     */
    override fun getGrades(subjectId: Long): Single<List<GradeEntity>> {
        return userLocalDS.getUserData()
            .flatMapSingle { userData ->
                buildingQuestionSetRemoteDS.getGrades(
                    subjectId,
                    userData.portalId,
                    userData.user.userId
                ).map {
                    // Uses the same per-item mapping as subjects, producing GradeEntity values.
                    it.map { it.toEntity() }
                }.attachDomainErrorMapper()
            }
    }
}
