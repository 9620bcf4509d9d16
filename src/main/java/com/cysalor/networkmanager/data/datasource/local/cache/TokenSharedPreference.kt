/*
 * Keeps each scope's TokenResponse as Gson JSON under the scope string as key. Saving again for
 * the same scope replaces the earlier token, and reading a scope that was never saved, or was
 * removed, returns null.
 */
package com.cysalor.networkmanager.data.datasource.local.cache

import android.content.Context
import com.cysalor.networkmanager.data.model.TokenResponse
import com.google.gson.Gson

/**
 * The token cache: one JSON entry per auth scope in its own preferences file.
 */
class TokenSharedPreference(context: Context, private val gson: Gson) {

    private val preferences = context.getSharedPreferences("NetworkManagerTokens", Context.MODE_PRIVATE)

    fun getToken(scope: String): TokenResponse? =
        preferences.getString(scope, null)?.let { gson.fromJson(it, TokenResponse::class.java) }

    /**
     * apply() writes to disk in the background, but a getToken right after it already sees the new
     * value in memory.
     */
    fun saveToken(scope: String, token: TokenResponse) =
        preferences.edit().putString(scope, gson.toJson(token)).apply()

    fun removeToken(scope: String) = preferences.edit().remove(scope).apply()
}
