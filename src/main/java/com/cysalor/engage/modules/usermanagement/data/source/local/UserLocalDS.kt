/*
 * Wraps UserCache in RxJava types so that most reads and writes run when subscribed to. The user
 * entity goes through Gson to and from JSON, while the other values pass through as plain strings.
 * A missing reset token or portal ID fails its Single with IllegalStateException, whereas a
 * missing language becomes "en" and a missing cluster ID becomes an empty string.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local

import com.google.gson.Gson
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

class UserLocalDS @Inject constructor(private val userCache: UserCache, private val gson: Gson) {

    fun saveUser(userEntity: UserWithPortalIdEntity): Completable {
        // The Boolean from commit() is dropped, so the Completable completes whether or not the
        // write succeeded.
        return Completable.fromAction {
            userCache.saveUserData(gson.toJson(userEntity))
        }
    }

    fun getUserData(): Maybe<UserWithPortalIdEntity> {
        // Read eagerly when getUserData() is called, not on subscription, so a later save is not
        // seen by this Maybe.
        val userData: String? = userCache.getUserData()
        return Maybe.fromCallable {
            // With nothing stored, Gson returns null for a null string, and fromCallable then
            // completes the Maybe empty instead of emitting.
            gson.fromJson(userData, UserWithPortalIdEntity::class.java)
        }
    }

    fun clearUserData(): Completable {
        return Completable.fromAction { userCache.clearUserData() }
    }

    fun saveResetToken(resetToken: String): Completable {
        return Completable.fromAction { userCache.saveResetToken(resetToken) }
    }

    fun getResetToken(): Single<String> {
        return Single.fromCallable {
            userCache.getResetToken()
                ?: throw IllegalStateException("Reset Token not found")
        }
    }

    fun savePortalID(portalID: String): Completable {
        return Completable.fromAction { userCache.savePortalID(portalID) }
    }

    fun getPortalID(): Single<String> {
        return Single.fromCallable {
            userCache.getPortalID()
                ?: throw IllegalStateException("Portal ID not found")
        }
    }

    fun saveLanguageQualifier(languageQualifier: String): Completable {
        return Completable.fromAction { userCache.saveLanguageQualifier(languageQualifier) }
    }

    /**
     * Never fails for lack of data: an unset language yields "en".
     */
    fun getLanguageQualifier(): Single<String> {
        return Single.fromCallable {
            userCache.getLanguageQualifier()
                ?: "en"
        }
    }

    fun saveClusterId(clusterId: String): Completable {
        return Completable.fromAction { userCache.saveClusterId(clusterId) }
    }

    fun getClusterId(): Single<String> {
        return Single.fromCallable {
            userCache.getClusterId() ?: ""
        }
    }
}
