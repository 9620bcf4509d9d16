/*
 * Copies a lesson question's identifier, display order and three flags into a metadata entity,
 * leaving out questionId, instanceNumber, HTML and page. The flags are copied as Boolean values,
 * so a later change to either object's flags does not reach the other.
 */
package com.cysalor.engage.modules.session.core.domain.entity

fun LessonQuestionEntity.mapToMetaData() : LessonQuestionMetaDataEntity{
    return LessonQuestionMetaDataEntity(
        identifier = identifier,
        displayOrder = displayOrder,
        isSelected = isSelected,
        isAdded = isAdded,
        isInstanceAdded = isInstanceAdded
    )
}
