/*
 * Wraps lesson question data in a single output field.
 */
package com.cysalor.engage.modules.session.core.data.model

data class LessonQuestionsResponse(
    val output: LessonQuestionsData
)
