/*
 * Holds one grade option's id, title, and active and selected flags for the selection list.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

data class GradesUIState(
    val id: String,
    val title: String,
    val isActive: Boolean = false,
    val isSelected: Boolean = false
)
