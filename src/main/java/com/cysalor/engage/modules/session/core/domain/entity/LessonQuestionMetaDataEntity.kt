/*
 * Holds a question's identifier, display order and flags; isInstanceAdded has no default, so every
 * caller must pass it.
 */
package com.cysalor.engage.modules.session.core.domain.entity

data class LessonQuestionMetaDataEntity(
    val identifier: String,
    val displayOrder: Int,
    var isSelected: Boolean = false,
    var isAdded: Boolean = false,
    var isInstanceAdded: Boolean
)
