package com.cysalor.engage.modules.question.questionbuilding

/**
 * The page's "QuestionListListener" bridge, with JSON arrays. onUpdate, after each add or remove:
 * [{"lessonId","lessonTitle","questions":[{"questionId","instanceNumber","order"}]}].
 * onReceive, the answer to getLessonsQuestionsList:
 * [{"id","title","selected_questions":[{"id","instanceNumber","order"}]}].
 */
interface QuestionListListener {
    fun onUpdate(lessonList: String)

    fun onReceive(lessonList: String)
}
