/*
 * Supplies the current user's sessions and question sets, and passes deletions on to the remote
 * source. Both list methods first read the stored user data and use its userId for the remote
 * request. They then map each data item to a domain entity. The delete methods call the remote
 * source directly without reading the user.
 */
package com.cysalor.engage.modules.session.list.data.repository

import com.cysalor.engage.modules.session.core.data.model.QuestionSetData
import com.cysalor.engage.modules.session.core.data.model.SessionData
import com.cysalor.engage.modules.session.core.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject

class SessionListRepositoryImpl @Inject constructor(
    private val sessionRemoteDS: SessionListRemoteDS,
    private val userLocalDS: UserLocalDS
) : SessionListRepository {

    override fun getSessions(): Flowable<List<SessionEntity>> {
        // Sessions are sorted by startDate in ascending order. sortedBy is stable, so sessions
        // with equal dates keep their remote order: start dates 5, 2, 5 come out as 2, 5, 5.
        return userLocalDS.getUserData()
            .flatMapPublisher { userData ->  sessionRemoteDS.getSessions(userData.user.userId) }
            .map { it.map(SessionData::toEntity).sortedBy(SessionEntity::startDate) }
    }

    /**
     * Unlike getSessions, question sets keep the order in which the remote source returns them.
     */
    override fun getQuestionSets(): Flowable<List<QuestionSetEntity>> {
        return userLocalDS.getUserData()
            .flatMapPublisher { sessionRemoteDS.getQuestionSets(it.user.userId) }
            .map { it.map(QuestionSetData::toEntity) }
    }

    /**
     * Deletion needs no user data, and the remote source's Completable is returned unchanged.
     */
    override fun deleteSession(sessionId: String): Completable {
        return sessionRemoteDS.deleteSession(sessionId)
    }

    override fun deleteQuestionSet(questionSetId: String): Completable {
        return sessionRemoteDS.deleteQuestionSet(questionSetId)
    }
}
