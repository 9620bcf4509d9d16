/*
 * Holds a session's display-ready values, with most fields already formatted as strings and colors
 * as ints, and exposes its id as the identifier required by Identifiable.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

import com.cysalor.engage.base.presentation.Identifiable

data class SessionUIModel(
    val id: String,
    val startDate: String,
    val title: String,
    val description: String,
    val studentsCount: String,
    val status: String,
    val statusBackGround: Int,
    val statusColor: Int,
    val grade: GradeUIModel,
    val subject: SubjectUIModel,
    val startOrJoinButtonAction: String,
    val showSessionActionsButton: Boolean,
    val lessons: List<LessonUIModel>
) : Identifiable {
    /**
     * Returns id unchanged, so two models with the same id share one identifier.
     */
    override fun getIdentifier(): String {
        return id
    }
}
