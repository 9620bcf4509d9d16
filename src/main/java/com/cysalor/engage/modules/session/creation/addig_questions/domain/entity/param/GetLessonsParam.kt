/*
 * Subject and grade ids used to request a lesson list.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param

data class GetLessonsParam(val subjectId: String, val gradeId: String)
