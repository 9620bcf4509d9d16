/*
 * Resolves a session question by id into an entity with a rendered question page. It fetches the
 * question first and hands it to flatMapIf together with a test and two branches. The first branch
 * renders the question's HTML and copies the page into the entity. The fallback branch zips the
 * question ids with a page number into a GetQuestionsParam and continues through
 * GetQuestionsFlatMapper. That zip errors if either of its two Singles errors.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase
import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

import io.reactivex.Single

import javax.inject.Inject

import unnamed.flatMapIf

class LoadQuestionUseCase @Inject constructor(
        internal val getQuestionUseCase: GetQuestionUseCase,
        internal val getQuestionsIdsUseCase: GetQuestionsIdsUseCase,
        internal val pageNumberUseCase: GetQuestionPageNumberUseCase,
        internal val getQuestionsUseCase: GetQuestionsUseCase,
        private val buildQuestionUseCase: PreviewQuestionsPageUseCase
) : SingleUseCase<String, SessionQuestionEntity>() {

    /**
     * The test fails for an empty questionHtml, which selects the fallback branch instead of
     * buildQuestion.
     */
    private val questionFilter: (SessionQuestionEntity) -> Boolean = { it.questionHtml.isNotEmpty() }

    // Loads the question ids and page number, then fetches the questions page to resolve the question
    private val questionFallback: (String) -> Single<SessionQuestionEntity> = { questionId ->
        getQuestionsIdsUseCase.build(questionId)
                .zipWith(pageNumberUseCase.build(questionId), GetQuestionsParamZipper)
                .flatMap(GetQuestionsFlatMapper(this, questionId))
    }

    /**
     * Renders the HTML through the preview use case and copies the resulting page string into the
     * entity, leaving every other field as it was.
     */
    internal fun buildQuestion(sessionQuestion: SessionQuestionEntity): Single<SessionQuestionEntity> {
        return buildQuestionUseCase.build(sessionQuestion.questionHtml)
                .map(QuestionPageCopier(sessionQuestion))
    }

    /**
     * questionId is captured in the else branch, so the fallback starts again from the id rather
     * than from the fetched entity.
     */
    override fun build(questionId: String): Single<SessionQuestionEntity> {
        return getQuestionUseCase.build(questionId)
                .flatMapIf(
                        test = questionFilter,
                        ifMapper = this::buildQuestion,
                        elseMapper = { questionFallback(questionId) }
                )
    }
}
