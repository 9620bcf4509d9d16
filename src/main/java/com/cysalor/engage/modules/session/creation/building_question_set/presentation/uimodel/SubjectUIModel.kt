/*
 * Display-ready state for one subject row: the selected flag, check-mark visibility, enabled flag
 * and a color resource id, all set by the mappers.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

data class SubjectUIModel(
    val id: Long,
    val title: String,
    val itemSelected: Boolean = false,
    val selectionDrawableVisible: Boolean,
    val itemEnabled: Boolean,
    val itemColor: Int,
)
