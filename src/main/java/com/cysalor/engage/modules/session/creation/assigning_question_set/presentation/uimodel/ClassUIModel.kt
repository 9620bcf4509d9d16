/*
 * Holds display data for one class row: id, title, selection, enablement and color.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

data class ClassUIModel(
    val id: Long,
    val title: String,
    val itemSelected: Boolean = false,
    val selectionDrawableVisible: Boolean,
    val itemEnabled: Boolean,
    val itemColor: Int
)
