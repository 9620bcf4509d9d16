/*
 * Keeps user-session strings in SharedPreferences under five fixed keys: serialized user data, a
 * reset token, a portal ID, a language qualifier and a cluster ID. Each save writes its one key
 * with commit() and returns whether the write reached storage. Each getter returns null if that
 * key was never written or was removed. The keys are independent of each other.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local

import android.content.SharedPreferences

import javax.inject.Inject

class UserCache @Inject constructor(private val sharedPreferences: SharedPreferences) {

    /**
     * Blocks until the write finishes, because commit() is synchronous, unlike apply().
     */
    fun saveUserData(userData: String): Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_STUDENT, userData).commit()
    }

    fun clearUserData(): Boolean {
        // Removes only the user-data key; the reset token, portal ID, language and cluster ID stay
        // stored.
        return sharedPreferences.edit().remove(PRF_KEY_STUDENT).commit()
    }

    fun getUserData(): String? {
        return sharedPreferences.getString(PRF_KEY_STUDENT, null)
    }

    fun saveResetToken(resetToken: String): Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_RESET_TOKEN, resetToken).commit()
    }

    fun getResetToken(): String? {
        return sharedPreferences.getString(PRF_KEY_RESET_TOKEN, null)
    }

    fun savePortalID(portalID: String):Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_PORTAL_ID, portalID).commit()
    }

    fun getPortalID(): String? {
        return sharedPreferences.getString(PRF_KEY_PORTAL_ID, null)
    }

    fun saveLanguageQualifier(languageQualifier: String): Boolean {
        return sharedPreferences.edit().putString(PRF_KEY_LANGUAGE, languageQualifier).commit()
    }

    fun getLanguageQualifier(): String? {
        return sharedPreferences.getString(PRF_KEY_LANGUAGE, null)
    }

    fun saveClusterId(clusterId: String): Boolean {
        return sharedPreferences.edit().putString(PREF_KEY_CLUSTER_ID, clusterId).commit()
    }

    fun getClusterId(): String? {
        return sharedPreferences.getString(PREF_KEY_CLUSTER_ID, null)
    }

    /**
     * These strings are the keys of the stored values, so renaming one makes any value already
     * saved under the old name unreachable.
     */
    companion object {
        const val PRF_KEY_STUDENT = "StudentData"
        const val PRF_KEY_RESET_TOKEN = "ResetToken"
        const val PRF_KEY_PORTAL_ID = "PortalID"
        const val PRF_KEY_LANGUAGE = "Language"
        const val PREF_KEY_CLUSTER_ID = "clusterId"
    }
}
