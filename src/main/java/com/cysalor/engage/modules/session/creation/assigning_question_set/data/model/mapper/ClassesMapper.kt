/*
 * Converts nullable class and student response models into domain entities, filling every absent
 * field with a default so the entities carry no nulls from these fields.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.mapper

import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.Class
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.StudentResponse
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.entity.StudentEntity

/**
 * Missing ids, including subjectId, fall back to 0, and missing titles fall back to an empty
 * string.
 */
fun Class.toEntity() = ClassEntity(
    classId = classId ?: 0,
    classTitle = classTitle ?: "",
    udClassId = udClassId ?: "",
    gradeTitle = gradeTitle ?: "",
    subjectId = subjectId ?: 0
)

/**
 * The response's userName feeds the entity's username, and a missing userId becomes 0.
 */
fun StudentResponse.toEntity() = StudentEntity(
    userId = userId ?: 0,
    username = userName ?: ""
)
