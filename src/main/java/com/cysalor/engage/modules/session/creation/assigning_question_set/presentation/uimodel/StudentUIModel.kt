/*
 * Holds display data for one student row: id, title, selection, drawable and color.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

data class StudentUIModel(
    val id: Long,
    val title: String,
    val itemSelected: Boolean = false,
    val selectionDrawableVisible: Boolean,
    val selectionDrawable: Int,
    val itemColor: Int
)
