/*
 * Declares saving a session, reported as an RxJava Completable that only signals completion or an
 * error.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository

import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import io.reactivex.Completable

interface SaveSessionRepository {

    fun saveSession(params:SessionEntity): Completable

}
