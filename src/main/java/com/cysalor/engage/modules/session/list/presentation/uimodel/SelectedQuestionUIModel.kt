/*
 * Identifies one selected question by id, instance number and order; equality compares all three.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SelectedQuestionUIModel(
    val id: Long,
    val instanceNumber: Int,
    val order: Int
)
