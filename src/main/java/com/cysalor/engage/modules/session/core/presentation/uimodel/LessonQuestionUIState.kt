/*
 * Read-only question identifier, order, page and added flag.
 */
package com.cysalor.engage.modules.session.core.presentation.uimodel

data class LessonQuestionUIState(
    val questionIdentifier: String,
    val displayOrder: Int,
    val questionPage: String,
    val isAdded: Boolean
)
