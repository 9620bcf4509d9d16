/*
 * Loads a lesson question and attaches a page built from its HTML. It reads the stored question
 * first, and if its HTML is non-empty it builds the page at once. Otherwise it combines the
 * question id list with the page number, runs the question fetch, reads the stored question again
 * and builds the page from that copy.
 */
package com.cysalor.engage.modules.session.core.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase
import com.cysalor.engage.modules.session.core.domain.entity.LessonQuestionEntity
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetQuestionsUseCase
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.GetQuestionsParam

import io.reactivex.Single

import javax.inject.Inject

import unnamed.flatMapIf

class LoadQuestionUseCase
@Inject constructor(
        private val getQuestionUseCase: GetQuestionUseCase,
        private val getQuestionsIdsUseCase: GetQuestionsIdsUseCase,
        private val pageNumberUseCase: GetQuestionPageNumberUseCase,
        private val getQuestionsUseCase: GetQuestionsUseCase,
        private val questionsPageUseCase: SessionQuestionsPageUseCase
) : SingleUseCase<String, LessonQuestionEntity>() {

    // Questions without cached HTML are fetched first, then loaded again
    override fun build(questionId: String): Single<LessonQuestionEntity> = getQuestionUseCase.build(questionId).flatMapIf({ it.questionHtml.isNotEmpty() },
            { buildQuestion(it) }
    ) {
        // zipWith waits for both Singles, so the fetch starts only once the id list and the page
        // number are both known; an error in either fails the whole load.
        getQuestionsIdsUseCase.build(Unit).zipWith(pageNumberUseCase.build(questionId)) { questionsIds, pageNumber ->
            GetQuestionsParam(questionsIds, pageNumber)
        }.flatMap { param ->
            getQuestionsUseCase.build(param).flatMap {
                // The fetch result is discarded; the question is read again so the page is built
                // from the repository's current copy, not the first one with empty HTML.
                getQuestionUseCase.build(questionId).flatMap {
                    buildQuestion(it)
                }
            }

        }
    }

    // Builds a page from the question's HTML and returns a copy with questionPage set, leaving the
    // input unchanged.
    private fun buildQuestion(lessonQuestion: LessonQuestionEntity): Single<LessonQuestionEntity> {
        return questionsPageUseCase.build(lessonQuestion.questionHtml).map {
            lessonQuestion.copy(questionPage = it)
        }
    }
}
