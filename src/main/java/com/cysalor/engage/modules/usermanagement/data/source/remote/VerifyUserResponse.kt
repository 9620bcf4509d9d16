/*
 * Gson shape of a user lookup answer. accountStatus and resetToken may be missing; the other
 * fields are declared non-null, though Gson does not enforce that.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class VerifyUserResponse(
    @SerializedName("portalId")
    val portalId: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("accountStatus")
    val accountStatus: String?,
    @SerializedName("needPasswordReset")
    val needPasswordReset: Boolean,
    @SerializedName("resetToken")
    val resetToken: String?
)
