@file:JvmName("GetLessonQuestionsUseCaseKt")

package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity

/**
 * isAdded matches on questionId alone, so any selected instance of the question marks every
 * instance applied.
 */
internal fun QuestionData.mapToSessionQuestion(index: Int, selectedQuestions: List<QuestionData>) =
    LessonQuestionEntity(
        identifier = "$questionId$instanceNumber",
        questionId = questionId,
        instanceNumber = instanceNumber,
        displayOrder = index,
        isAdded = selectedQuestions.find { it.questionId == questionId } != null,
        isInstanceAdded = isInstanceAdded(selectedQuestions, questionId)
    )

/**
 * True only if a selected entry of this question has instanceNumber above 1; instance 1 alone
 * gives false.
 */
fun isInstanceAdded(selectedQuestions: List<QuestionData>, currentQuestionId: Long): Boolean =
    selectedQuestions.any { it.instanceNumber > 1 && it.questionId == currentQuestionId }
