/*
 * Builds the question list used to begin a session. It loads the session's question records and
 * turns the lessons' selected questions into session entities. It keeps only the entities the
 * session lists, copying each record's sent flag, and saves that set. It then converts the set to
 * QuestionData and requests the first page of full questions. Every step runs in one Single chain,
 * so a failure anywhere ends the chain with that error.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.entity.SelectedQuestionEntity
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity
import com.cysalor.engage.modules.session.details.domain.entity.param.BeginSessionParam
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.sortedBy
import javax.inject.Inject

class GetSessionQuestionsUseCase @Inject constructor(

    private val getQuestionsUseCase: GetQuestionsUseCase,
    private val sessionQuestionsIdsUseCase: GetSessionQuestionsIdsUseCase,
    private val saveQuestionsUseCase: SaveQuestionsUseCase

) : SingleUseCase<BeginSessionParam, List<SessionQuestionEntity>>() {

    override fun build(param: BeginSessionParam): Single<List<SessionQuestionEntity>> {
        // The result follows the order of the session records in qIds, not the lesson order. A
        // record with no matching identifier is dropped, and if identifiers repeat, only the first
        // match is used.
        return sessionQuestionsIdsUseCase.build(param.sessionId)
            .flatMap { qIds ->
                Observable.fromIterable(param.lessons)
                    .flatMapIterable { lesson -> lesson.selectedQuestions }
                    .toList()
                    .sortedBy { q -> q.order }
                    .map { getSessionQuestions(it) }
                    .flatMap {
                        // Keep only the questions known to the session, carrying over their sent state
                        Observable.fromIterable(qIds)
                            .flatMapIterable { q ->
                                listOfNotNull(it.find { sess -> sess.identifier == q.id }
                                    ?.copy(isSent = q.isSent))
                            }
                            .toList()
                            .map { lst -> lst.filterNotNull() }
                    }
            }
            .flatMap {
                // andThen subscribes to the conversion only after the save completes, so a failed
                // save stops the fetch.
                saveQuestionsUseCase.build(it)
                    .andThen(getQuestionsIds(it))
            }
            .observeOn(Schedulers.io())
            .sortedBy { q -> q.order }
            .flatMap {
                // Only page 1 is requested here.
                getQuestionsUseCase.build(
                    GetQuestionsParam(
                        questionList = it,
                        pageNumber = 1
                    )
                )
            }
    }

    /**
     * Maps each entity to one QuestionData and keeps the list order, so an empty list gives an
     * empty result.
     */
    fun getQuestionsIds(questions: List<SessionQuestionEntity>): Single<List<QuestionData>> {
        return Observable.fromIterable(questions)
            .map { QuestionData(it.questionId, it.instanceNumber, it.displayOrder) }
            .toList()
    }

    private fun getSessionQuestions(questions: List<SelectedQuestionEntity>): List<SessionQuestionEntity> {
        return questions.map(::mapToSessionQuestion)
    }
}
