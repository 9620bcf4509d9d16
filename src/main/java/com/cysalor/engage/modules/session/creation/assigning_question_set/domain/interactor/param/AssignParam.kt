/*
 * Groups the choices made before assigning: a title, a duration, one subject, one grade and a list
 * of lessons.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param

import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity

data class AssignParam(
        val title: String,
        val duration: String,
        val subject: SubjectEntity,
        val grade: GradeEntity,
        val lessons: List<LessonEntity>
)
