/*
 * Maps a rendered page string into a copy of the held entity with only questionPage replaced.
 */
package com.cysalor.engage.modules.session.details.domain.interactor

import com.cysalor.engage.modules.session.details.domain.entity.SessionQuestionEntity

import io.reactivex.functions.Function

internal class QuestionPageCopier(private val sessionQuestion: SessionQuestionEntity) : Function<String, SessionQuestionEntity> {
    /**
     * copy leaves sessionQuestion itself unchanged, so one copier can map more than once.
     */
    override fun apply(questionPage: String): SessionQuestionEntity = sessionQuestion.copy(questionPage = questionPage)
}
