/*
 * Holds a student's id, title and selection flag, unselected by default.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

/**
 * Unlike ClassUIState, equality here compares all three fields.
 */
data class StudentUIState(
    val id: Long,
    val title: String,
    val isSelected: Boolean = false
)
