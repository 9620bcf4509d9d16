/*
 * Loads one lesson question and attaches a page built from its HTML. If the fetched question
 * already has HTML, build goes straight to buildQuestion. Otherwise it assembles a list of
 * QuestionData and zips it with the question's page number into a LessonQuestionsParam. It runs
 * getQuestionsUseCase with that param, then fetches the question again and builds the page from
 * the fresh copy. On that loading path getQuestionUseCase is called twice, and the second call
 * runs only after getQuestionsUseCase succeeds.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionPageNumberUseCase
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionUseCase
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionsIdsUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param.LessonQuestionsParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param.LoadQuestionParam

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import unnamed.find
import unnamed.flatMapSingleIf
import unnamed.mapIf
import unnamed.skipIf

/**
 * Each collaborator is used at most once per build, except getQuestionUseCase, which the loading
 * path calls a second time.
 */
class LoadQuestionUseCase @Inject constructor(private val getQuestionUseCase: GetQuestionUseCase,
                                              private val getQuestionsIdsUseCase: GetQuestionsIdsUseCase,
                                              private val pageNumberUseCase: GetQuestionPageNumberUseCase,
                                              private val getQuestionsUseCase: GetQuestionsUseCase,
                                              private val questionsPageUseCase: SessionQuestionsPageUseCase) : SingleUseCase<LoadQuestionParam, LessonQuestionEntity>() {

    /**
     * A non-empty questionHtml counts as already loaded, and an empty string sends the question
     * through the loading path. The zip waits for both the list and the page number, so an error
     * from either fails the returned Single. An empty list stream reaching firstOrError also fails
     * it.
     */
    override fun build(param: LoadQuestionParam): Single<LessonQuestionEntity> =
            getQuestionUseCase.build(param.questionId).flatMap { sessionQuestion ->
                if (sessionQuestion.questionHtml.isNotEmpty()) {
                    // Fast path: no list, page number or extra fetch is needed, only the page
                    // built from the existing HTML.
                    buildQuestion(sessionQuestion)
                } else {
                    // Concat emits this question alone as a one-item list, then the id list.
                    // firstOrError keeps whichever list survives the skip, so non-instance loads
                    // use the id list. Selected questions are matched on both id and instance
                    // number. Unmatched questions keep their own order.
                    Single.concat(Single.just(listOf(sessionQuestion.toQuestionData())),
                            getQuestionsIdsUseCase.build(Unit))
                            .skipIf(1, param.isInstance.not())
                            .flatMapSingleIf(param.selectedQuestions.isNotEmpty()) { questionsList ->
                                Observable.fromIterable(questionsList)
                                        .flatMapSingle { question ->
                                            // Take the order of the matching selected question, if any
                                            Observable.fromIterable(param.selectedQuestions)
                                                    .find { data -> data.questionId == question.questionId && data.instanceNumber == question.instanceNumber }
                                                    .mapIf({ it.isPresent() },
                                                            { question.copy(order = it.get().order) },
                                                            question)
                                        }.toList()
                            }.firstOrError()
                            .zipWith(pageNumberUseCase.build(param.questionId),
                                    BiFunction { questions: List<QuestionData>, pageNumber: Int ->
                                        LessonQuestionsParam(param.lessonId,
                                                param.lessonTitle,
                                                questions,
                                                param.isInstance,
                                                pageNumber,
                                                param.selectedQuestions.size)
                                    })
                            .flatMap {
                                // The value emitted by getQuestionsUseCase is ignored. Only its
                                // success lets the refetch run, and its error fails the whole
                                // load.
                                getQuestionsUseCase.build(it)
                                        .flatMap {
                                            // The question is read again rather than reusing
                                            // sessionQuestion, whose questionHtml was empty, so
                                            // the page is built from the state left after
                                            // getQuestionsUseCase.
                                            getQuestionUseCase.build(param.questionId)
                                                    .flatMap { buildQuestion(it) }
                                        }
                            }
                }
            }

    /**
     * Copies the entity with the built page set in questionPage and every other field unchanged;
     * an error from the page builder fails the Single.
     */
    private fun buildQuestion(sessionQuestion: LessonQuestionEntity) =
            questionsPageUseCase.build(sessionQuestion.questionHtml)
                    .map { sessionQuestion.copy(questionPage = it) }

}

/**
 * Arguments are positional, so changing the order of QuestionData's constructor parameters would
 * silently move these values into other fields.
 */
fun LessonQuestionEntity.toQuestionData() = QuestionData(this.questionId, this.instanceNumber, this.displayOrder)
