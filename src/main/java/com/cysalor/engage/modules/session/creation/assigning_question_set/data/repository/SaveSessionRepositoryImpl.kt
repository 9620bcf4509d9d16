/*
 * Saves a session after stamping it with the locally stored user as educator. The user data is
 * read first, the session is copied with that educator, and the copy is then converted and sent to
 * the remote source.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository

import com.cysalor.engage.modules.session.core.data.model.mapper.toEntity
import com.cysalor.engage.modules.session.core.domain.entity.EducatorEntity
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.SaveSessionRemoteDS
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.SaveSessionRepository
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS

import io.reactivex.Completable

import javax.inject.Inject

class SaveSessionRepositoryImpl @Inject constructor(
    private val saveSessionRemoteDS: SaveSessionRemoteDS,
    private val userLocalDS: UserLocalDS
) : SaveSessionRepository {

    override fun saveSession(params: SessionEntity): Completable {
        // The remote save starts only after the stored user data arrives; if that read fails, the
        // Completable fails and nothing is sent.
        return userLocalDS.getUserData().toSingle().map {
            // copy builds a new entity, so the caller's params keeps whatever educator it had
            // while the saved copy gets the user's id and full name.
            params.copy(educator = EducatorEntity(it.user.userId.toLong(), it.user.fullName()))
        }.flatMapCompletable {
            // flatMapCompletable makes this remote save's completion or error the result of
            // saveSession.
            saveSessionRemoteDS.saveSession(it.toEntity())
        }
    }
}
