/*
 * Domain wrapper holding a list of question data entities.
 */
package com.cysalor.engage.modules.question.domain.entity

data class QuestionsDataEntity(
    val questionList: List<QuestionDataEntity>
)
