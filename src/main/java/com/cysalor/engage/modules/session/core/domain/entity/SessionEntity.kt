/*
 * Describes a teaching session with its start date, duration, educator, students, grade, subject,
 * lessons and classes; status defaults to the scheduled value and studentsCount is set separately
 * from studentsIDs.
 */
package com.cysalor.engage.modules.session.core.domain.entity

import com.cysalor.engage.core.extension.SessionStatus
import java.util.Date

data class SessionEntity(
    val id: String = "",
    val startDate: Date,
    val duration: Long,
    val title: String,
    val educator: EducatorEntity = EducatorEntity(),
    val studentsCount: Int = 0,
    val studentsIDs: List<Long>,
    val status: String = SessionStatus.SCHEDULED.status,
    val grade: GradeEntity,
    val subject: SubjectEntity,
    val lessons: List<LessonEntity>,
    val classes: List<ClassEntity>

)
