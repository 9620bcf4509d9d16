/*
 * Holds a session's unformatted values, such as a Date start, Long duration and Int student count;
 * equality and hashing use only id, so two states sharing an id but differing in title or status
 * are equal.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import java.util.Date

data class SessionUIState(
    val id: String,
    val startDate: Date,
    val duration: Long,
    val title: String,
    val educator: EducatorUIState,
    val classes: List<ClassUIState>,
    val studentsCount: Int,
    val status: String,
    val grade: GradeUIState,
    val subject: SubjectUIState,
    val lessons: List<LessonUIState>
) {
    // Sessions are compared by id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionUIState) return false
        return id == other.id
    }

    // Hashed by id alone, as equals compares.
    override fun hashCode(): Int = id.hashCode()

}
