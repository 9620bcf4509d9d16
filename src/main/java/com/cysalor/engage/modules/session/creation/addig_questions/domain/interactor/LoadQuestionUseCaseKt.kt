@file:JvmName("LoadQuestionUseCaseKt")

package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity

/**
 * Only the id, instance number and displayOrder are passed into QuestionData.
 */
fun LessonQuestionEntity.toQuestionData() = QuestionData(this.questionId, this.instanceNumber, this.displayOrder)
