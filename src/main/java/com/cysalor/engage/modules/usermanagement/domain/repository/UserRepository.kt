/*
 * Defines reactive access to stored user settings and the session.
 */
package com.cysalor.engage.modules.usermanagement.domain.repository

import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface UserRepository {
    fun getLanguageQualifier(): Single<String>
    fun getClusterId(): Single<String>
    fun saveLanguageQualifier(languageQualifier: String): Completable
    fun saveClusterId(clusterId: String): Completable
    /**
     * A Maybe can complete empty, with no user.
     */
    fun getUser(): Maybe<UserWithPortalIdEntity>
    fun signOut(): Completable

}
