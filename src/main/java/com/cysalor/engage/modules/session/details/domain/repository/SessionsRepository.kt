/*
 * Declares the data contract behind a session details screen: fetching questions and their ids,
 * paging session question content, saving and updating questions, running a session from join to
 * end, and sending questions and reading their answers. Every call is RxJava: Single gives one
 * result, Completable signals only success or error, and Flowable gives a stream.
 */
package com.cysalor.engage.modules.session.details.domain.repository

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.domain.entity.QuestionInfoEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionMetaDataEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface SessionsRepository {

    fun getQuestions(): Single<List<SessionQuestionMetaDataEntity>>

    fun getQuestionsIds(): Single<List<QuestionData>>

    /**
     * Takes a List<QuestionData> (the type getQuestionsIds returns) and a page number, and yields
     * one SessionQuestionsEntity for that input.
     */
    fun getSessionQuestions(
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<SessionQuestionsEntity>

    /**
     * saveQuestions and updateQuestions take the same entity list and report only completion or
     * error.
     */
    fun saveQuestions(questions: List<SessionQuestionEntity>): Completable

    fun joinSession(sessionId: String): Single<String>

    fun getSessionQuestionsIds(sessionId: String): Single<List<QuestionInfoEntity>>

    fun updateQuestions(questions: List<SessionQuestionEntity>): Completable

    fun startSession(sessionId: String): Completable

    fun sendQuestion(sessionId: String, questionId: String, answers: List<AnswerEntity>): Completable

    fun getQuestionAnswers(sessionId: String, questionId: String): Single<List<AnswerEntity>>

    /**
     * Unlike getQuestionAnswers, which yields the whole list once, this emits answers one at a
     * time as a stream.
     */
    fun getAnswersUpdates(sessionId: String, questionId: String): Flowable<AnswerEntity>

    fun getQuestion(id: String): Single<SessionQuestionEntity>

    fun updateQuestionStatus(identifier: String): Completable

    fun getQuestionPageNumber(id: String): Single<Int>

    /**
     * This and getPreviousQuestionId fail when the question has no neighbour on that side.
     */
    fun getNextQuestionId(id: String): Single<String>

    fun getPreviousQuestionId(id: String): Single<String>

    fun stopQuestion(sessionId: String): Completable

    fun endSession(sessionId: String): Completable
}
