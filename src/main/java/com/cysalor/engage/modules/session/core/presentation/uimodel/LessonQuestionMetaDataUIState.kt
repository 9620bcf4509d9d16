/*
 * Per-question selection and added flags that the mappers turn into display colors.
 */
package com.cysalor.engage.modules.session.core.presentation.uimodel

data class LessonQuestionMetaDataUIState(
    val identifier: String,
    val displayOrder: Int,
    val isSelected : Boolean,
    val isAdded: Boolean,
    var isInstanceAdded :Boolean
)
