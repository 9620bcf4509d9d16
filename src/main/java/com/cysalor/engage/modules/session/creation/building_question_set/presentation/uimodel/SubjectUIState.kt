/*
 * Tracks one subject option's id, title and whether it is currently selected.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

data class SubjectUIState(
    val id: Long,
    val title: String,
    val isSelected: Boolean = false
)
