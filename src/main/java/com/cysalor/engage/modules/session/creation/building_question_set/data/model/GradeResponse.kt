/*
 * Carries a grade's id, title and isActive flag, each possibly null.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.data.model

data class GradeResponse(
    val gradeId: String?,
    val title: String?,
    val isActive: Int?
)
