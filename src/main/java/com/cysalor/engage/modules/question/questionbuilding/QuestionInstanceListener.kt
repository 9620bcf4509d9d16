package com.cysalor.engage.modules.question.questionbuilding

/**
 * The page's "QuestionInstanceListener" bridge: another instance of the question was chosen
 * (question id and instance number joined, e.g. "1012").
 */
interface QuestionInstanceListener {
    fun onSelect(questionId: String)
}
