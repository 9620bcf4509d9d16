package com.cysalor.engage.modules.question.questionbuilding

/**
 * The page's "QuestionPageListener" bridge: the page is ready, and which question it shows
 * (question id and instance number joined, e.g. "1011").
 */
interface QuestionPageListener {
    fun onPageLoaded()

    fun onQuestionLoaded(questionId: String)
}
