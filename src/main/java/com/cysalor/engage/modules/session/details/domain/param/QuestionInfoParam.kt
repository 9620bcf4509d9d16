/*
 * A value type that pairs a session id with a question id; equality compares both fields.
 */
package com.cysalor.engage.modules.session.details.domain.param

data class QuestionInfoParam(
    val sessionId: String,
    val questionId: String
)
