/*
 * A value type that pairs a session id with a question id.
 */
package com.cysalor.engage.modules.session.details.domain.param

data class AnswerUpdateParam(
    val sessionId: String,
    val questionId: String
)
