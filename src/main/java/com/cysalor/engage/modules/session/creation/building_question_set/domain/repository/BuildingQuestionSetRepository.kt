/*
 * Domain contract for loading subjects, and the grades of a chosen subject, as domain entities,
 * each delivered as a single-shot Single.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.domain.repository

import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import io.reactivex.Single

interface BuildingQuestionSetRepository {
    fun getSubjects():Single<List<SubjectEntity>>
    fun getGrades(subjectId :Long):Single<List<GradeEntity>>
}
