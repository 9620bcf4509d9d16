package com.cysalor.engage.modules.session.creation.assigning_question_set.data.model.mapper

import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity
import com.cysalor.engage.modules.session.creation.building_question_set.data.model.SubjectResponse

/**
 * The response's name field becomes the entity name.
 */
fun SubjectResponse.toEntity() = SubjectEntity(
    id = id ?: 0,
    name = name ?: ""
)
