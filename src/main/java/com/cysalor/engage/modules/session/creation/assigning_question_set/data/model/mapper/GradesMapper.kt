/*
 * Maps a grade response to a GradeEntity, giving each absent field a default.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.mapper

import com.cysalor.engage.core.extension.toBoolean
import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.creation.building_question_set.data.model.GradeResponse

/**
 * The id stays a string and defaults to "0"; a missing isActive counts as inactive.
 */
fun GradeResponse.toEntity() = GradeEntity(
    id = gradeId ?: "0",
    title = title ?: "",
    isActive = isActive?.toBoolean() ?: false
)
