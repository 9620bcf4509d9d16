/*
 * Plain value pairing a question's string id with whether it was sent.
 */
package com.cysalor.engage.modules.session.details.domain.entity

data class QuestionInfoEntity(
    val id: String,
    val isSent: Boolean
)
