/*
 * Holds a lesson's questions alongside optional shared script and styles, each with its own
 * version number.
 */
package com.cysalor.engage.modules.session.core.domain.entity

import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity

data class LessonQuestionsEntity(
    val script: String?,
    val styles: String?,
    val scriptVersion: Int,
    val stylesVersion: Int,
    val questions: List<QuestionHtmlEntity>
)
