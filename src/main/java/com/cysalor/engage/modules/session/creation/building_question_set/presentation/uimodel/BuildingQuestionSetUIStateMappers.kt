/*
 * Maps the domain subject and grade entities to UI state, copying their fields one to one.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

import com.cysalor.engage.modules.session.core.domain.entity.GradeEntity
import com.cysalor.engage.modules.session.core.domain.entity.SubjectEntity

/**
 * The subject's name becomes its UI title.
 */
fun SubjectEntity.toUIState() = SubjectUIState(id = id, title = name)

fun GradeEntity.toUIState() = GradesUIState(
    id = id,
    title = title,
    isActive = isActive
)
