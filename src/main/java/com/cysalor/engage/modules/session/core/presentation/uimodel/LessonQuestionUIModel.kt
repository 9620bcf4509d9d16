/*
 * Question identifier, order and page, with a mutable added flag.
 */
package com.cysalor.engage.modules.session.core.presentation.uimodel

data class LessonQuestionUIModel(
    val questionIdentifier: String,
    val displayOrder: Int,
    val questionPage: String,
    var isAdded: Boolean
)
