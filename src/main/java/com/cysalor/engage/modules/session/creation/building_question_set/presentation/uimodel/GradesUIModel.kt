/*
 * Describes one grade item for display, where selection defaults to false and the colour is held
 * as an Int.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel

data class GradesUIModel(
    val id: String,
    val title: String,
    val isActive: Boolean,
    val itemSelected: Boolean = false,
    val selectionDrawableVisible: Boolean,
    val itemEnabled: Boolean,
    val itemColor: Int,
)
