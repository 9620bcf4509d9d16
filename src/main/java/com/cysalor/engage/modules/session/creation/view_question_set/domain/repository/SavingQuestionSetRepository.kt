/*
 * Declares a contract for creating a question set that returns an RxJava Completable, which
 * reports only completion or an error and carries no result value.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.repository

import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity

import io.reactivex.Completable

interface SavingQuestionSetRepository {
    fun createQuestionSet(params: QuestionSetEntity): Completable
}
