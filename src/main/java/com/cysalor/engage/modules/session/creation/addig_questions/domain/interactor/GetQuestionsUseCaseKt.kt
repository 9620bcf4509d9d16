@file:JvmName("GetQuestionsUseCaseKt")

package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.modules.question.domain.entity.QuestionHtmlEntity
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity

/**
 * Gives one entry per question, carrying instanceNumber over. No other fields
 * are set.
 */
internal fun mapToSessionQuestion(questionHtmlEntity: QuestionHtmlEntity): LessonQuestionEntity {
    return LessonQuestionEntity(
        identifier = questionHtmlEntity.questionIdentifier,
        questionId = questionHtmlEntity.id,
        instanceNumber = questionHtmlEntity.instanceNumber,
        displayOrder = questionHtmlEntity.displayOrder,
        questionHtml = questionHtmlEntity.html
    )
}
