/*
 * Holds one class record with grade, subject, role and count details; every property is nullable,
 * so callers must handle any missing field.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.model

/**
 * udGradeId is typed Any?, so readers must check its type before use.
 */
data class Class(
    val classId: Long?,
    val classTitle: String?,
    val udClassId: String?,
    val gradeId: Int?,
    val udGradeId: Any?,
    val gradeTitle: String?,
    val gradeNo: Int?,
    val studentsCount: Int?,
    val alignmentsCount: Int?,
    val coteachersCount: Int?,
    val teacherCount: Int?,
    val createdBy: Int?,
    val subjectId: Long?,
    val subject: String?,
    val classRoleId: Int?,
    val classRole: String?,
    val teacherId: Long?,
    val intial: String?
)
