package com.cysalor.engage.modules.question.data.model

/**
 * Body of the question preview request: the whole ordered list, of which the server answers one
 * page.
 */
data class QuestionsData(
    val questionList: List<QuestionData>
)
