/*
 * Holds a session id and its lessons as one argument value; both fields can be reassigned.
 */
package com.cysalor.engage.modules.session.details.domain.entity.param

import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity

data class BeginSessionParam(
    var sessionId: String,
    var lessons: List<LessonEntity>
)
