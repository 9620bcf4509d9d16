/*
 * Bundles a session question with the total question count, an active flag and optional answers.
 */
package com.cysalor.engage.modules.session.details.domain.param

import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

/**
 * answers defaults to null, so missing answers stay distinct from an empty list.
 */
data class QuestionWithAnswers(
    val question: SessionQuestionEntity,
    val totalQuestions: Int,
    val isActive: Boolean,
    val answers: List<AnswerEntity>? = null
)
