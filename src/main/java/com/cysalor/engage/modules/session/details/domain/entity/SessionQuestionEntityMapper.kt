/*
 * Extension that reduces a session question to its identifier and display order, dropping every
 * other field.
 */
package com.cysalor.engage.modules.session.details.domain.entity

fun SessionQuestionEntity.mapToMetaData(): SessionQuestionMetaDataEntity {
    return SessionQuestionMetaDataEntity(
        identifier = this.identifier,
        displayOrder = this.displayOrder
    )
}
