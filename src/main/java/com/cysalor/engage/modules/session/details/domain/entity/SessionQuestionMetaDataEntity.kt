/*
 * Slim record of a session question holding only its identifier and display order.
 */
package com.cysalor.engage.modules.session.details.domain.entity

data class SessionQuestionMetaDataEntity(
    val identifier: String,
    val displayOrder: Int
)
