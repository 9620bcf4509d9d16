/*
 * A titled group of lessons for one grade and subject, with defaulted id and educator.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class QuestionSetEntity(
    val id: String = "",
    val title: String,
    val educator: EducatorEntity = EducatorEntity(),
    val grade: GradeEntity,
    val subject: SubjectEntity,
    val lessons: List<LessonEntity>
)
