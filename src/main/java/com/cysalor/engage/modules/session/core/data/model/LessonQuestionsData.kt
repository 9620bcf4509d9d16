/*
 * Carries a lesson's questions with optional script and styles text, each paired with its own
 * integer version.
 */
package com.cysalor.engage.modules.session.core.data.model

import com.cysalor.engage.modules.question.data.model.QuestionHtmlResponse

data class LessonQuestionsData(
    val script: String?,
    val styles: String?,
    val scriptVersion: Int,
    val stylesVersion: Int,
    val questions: List<QuestionHtmlResponse>,
)
