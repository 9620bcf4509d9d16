package com.cysalor.networkmanager.data.model

import com.google.gson.annotations.SerializedName

/**
 * A client-credentials token. [receivedAt] is set when the answer is parsed and kept with the
 * cached copy, so [isExpire] can tell when expires_in (seconds) has run out.
 */
class TokenResponse(
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Long = 0,
    @SerializedName("scope") val scope: String? = null,
    @SerializedName("received_at") val receivedAt: Long = System.currentTimeMillis()
) {
    fun isExpire() = System.currentTimeMillis() >= receivedAt + expiresIn * 1000
}
