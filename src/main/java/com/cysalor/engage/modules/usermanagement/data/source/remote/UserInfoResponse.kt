/*
 * Gson model of a user's info, mapping capitalized JSON keys to camelCase properties, for example
 * "Code" to userId and "Country" to countryCode. Only userName is declared nullable.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("PortalID")
    val portalId : String,
    @SerializedName("Code")
    val userId: String,
    @SerializedName("UserName")
    val userName: String? ,
    @SerializedName("FirstName")
    val firstName: String ,
    @SerializedName("LastName")
    val lastName: String ,
    @SerializedName("Email")
    val email: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Country")
    val countryCode: String
)
