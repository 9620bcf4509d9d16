/*
 * Implements SessionsRepository mostly by delegation. Session lifecycle, question sending and
 * answer calls go to SessionRemoteDS, while stored questions, their status and next/previous
 * navigation go to SessionQuestionsLocalDS. Only getSessionQuestions uses more than one source: it
 * reads the user data from UserLocalDS first, uses it to form the remote request, and maps the
 * response to a SessionQuestionsEntity. Every other method returns the data source's stream
 * unchanged.
 */
package com.cysalor.engage.modules.session.details.data.repository

import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.domain.entity.AnswerEntity
import com.cysalor.engage.modules.session.details.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS
import com.cysalor.engage.modules.session.details.domain.entity.QuestionInfoEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionMetaDataEntity
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionsEntity
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

/**
 * The implementation for [SessionsRepository]
 */

class SessionsRepositoryImpl @Inject constructor(
    private val sessionRemoteDS: SessionRemoteDS,
    private val sessionQuestionsLocalDS: SessionQuestionsLocalDS,
    private val userLocalDS: UserLocalDS
) : SessionsRepository {

    /**
     * Gets all session question html and css
     */
    override fun getSessionQuestions(
        questionList: List<QuestionData>,
        pageNumber: Int,
        jsVersion: Int,
        cssVersion: Int
    ): Single<SessionQuestionsEntity> {
        // The remote request is made only after the user data has been read, and an error from
        // that read ends the chain without any request.
        return userLocalDS.getUserData().flatMapSingle {
            // The country comes from the user's portalInfo. If portalInfo or its countryCode is
            // null, the literal "eg" is sent instead. Only response.output is kept, and it is
            // mapped together with its question list.
            sessionRemoteDS.getSessionQuestions(
                country = it.user.portalInfo?.countryCode ?: "eg",
                questionList = questionList,
                pageNumber = pageNumber,
                jsVersion = jsVersion,
                cssVersion = cssVersion
            ).map { response -> response.output.toEntity() }
        }
    }

    /**
     * Gets the list of the question ids
     */
    override fun getSessionQuestionsIds(
        sessionId: String
    ): Single<List<QuestionInfoEntity>> {
        // The remote list is returned as is and nothing is saved locally here.
        return sessionRemoteDS.getSessionQuestionsIds(sessionId)
    }

    /**
     * The remote call starts the session and completes with no value.
     */
    override fun startSession(
        sessionId: String
    ): Completable {
        return sessionRemoteDS.startSession(sessionId)
    }

    /**
     * The session id is passed through, and the result is the String that the remote source emits.
     */
    override fun joinSession(
        sessionId: String
    ): Single<String> {
        return sessionRemoteDS.joinSession(sessionId)
    }

    /**
     * Ends the session remotely and completes with no value.
     */
    override fun endSession(
        sessionId: String
    ): Completable {
        return sessionRemoteDS.endSession(sessionId)
    }

    /**
     * The answers list is forwarded unchanged together with both ids.
     */
    override fun sendQuestion(
        sessionId: String,
        questionId: String,
        answers: List<AnswerEntity>
    ): Completable {
        return sessionRemoteDS.sendQuestion(sessionId, questionId, answers)
    }

    /**
     * Only the session id is sent; no question id is needed to stop.
     */
    override fun stopQuestion(
        sessionId: String
    ): Completable {
        return sessionRemoteDS.stopQuestion(sessionId)
    }

    /**
     * Gives a one-time snapshot of the answers, unlike getAnswersUpdates below.
     */
    override fun getQuestionAnswers(
        sessionId: String,
        questionId: String
    ): Single<List<AnswerEntity>> {
        return sessionRemoteDS.getQuestionAnswers(sessionId, questionId)
    }

    /**
     * Each answer update arrives as its own emission, for as long as the remote Flowable keeps
     * running.
     */
    override fun getAnswersUpdates(
        sessionId: String,
        questionId: String
    ): Flowable<AnswerEntity> {
        return sessionRemoteDS.getAnswersUpdates(sessionId, questionId)
    }

    /**
     * Stores new questions in the local source.
     */
    override fun saveQuestions(questions: List<SessionQuestionEntity>): Completable {
        return sessionQuestionsLocalDS.saveQuestions(questions)
    }

    /**
     * Changes questions that are already stored, through a separate local call.
     */
    override fun updateQuestions(questions: List<SessionQuestionEntity>): Completable {
        return sessionQuestionsLocalDS.updateQuestions(questions)
    }

    /**
     * The ids come back as QuestionData, the same type that getSessionQuestions takes as its
     * questionList.
     */
    override fun getQuestionsIds(): Single<List<QuestionData>> {
        return sessionQuestionsLocalDS.getQuestionsIds()
    }

    /**
     * Looks up the stored page number for one question id.
     */
    override fun getQuestionPageNumber(id: String): Single<Int> {
        return sessionQuestionsLocalDS.getQuestionPageNumber(id)
    }

    /**
     * Returns metadata only, not full SessionQuestionEntity objects.
     */
    override fun getQuestions(): Single<List<SessionQuestionMetaDataEntity>> {
        return sessionQuestionsLocalDS.getQuestions()
    }

    /**
     * Loads one full stored question by id.
     */
    override fun getQuestion(id: String): Single<SessionQuestionEntity> {
        return sessionQuestionsLocalDS.getQuestion(id)
    }

    /**
     * The local source alone decides what the new status is; no value is passed.
     */
    override fun updateQuestionStatus(identifier: String): Completable {
        return sessionQuestionsLocalDS.updateQuestionStatus(identifier)
    }

    /**
     * The neighbour is found by the local source from the given id.
     */
    override fun getNextQuestionId(id: String): Single<String> {
        return sessionQuestionsLocalDS.getNextQuestionId(id)
    }

    /**
     * Works like getNextQuestionId but in the opposite direction.
     */
    override fun getPreviousQuestionId(id: String): Single<String> {
        return sessionQuestionsLocalDS.getPreviousQuestionId(id)
    }
}
