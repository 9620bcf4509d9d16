/*
 * Declares the data operations used by the session list use cases. Reads return Flowables of
 * lists, and deletes return Completables that take the id of a single item.
 */
package com.cysalor.engage.modules.session.list.domain.repository

import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface SessionListRepository {
    fun getSessions(): Flowable<List<SessionEntity>>
    fun getQuestionSets(): Flowable<List<QuestionSetEntity>>
    fun deleteQuestionSet(questionSetId: String): Completable
    fun deleteSession(sessionId: String): Completable
}
