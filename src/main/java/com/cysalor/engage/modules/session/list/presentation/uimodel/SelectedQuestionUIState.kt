/*
 * Has the same id, instanceNumber and order fields as SelectedQuestionUIModel, with data-class
 * equality.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SelectedQuestionUIState(
    val id: Long,
    val instanceNumber: Int,
    val order: Int
)
