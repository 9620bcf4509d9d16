package com.cysalor.engage.modules.session.details.domain.param

/**
 * The session and its active question's identifier; an empty questionId means none is active.
 */
data class ActiveQuestionParam(
    val sessionId: String,
    val questionId: String
)
