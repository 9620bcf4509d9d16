/*
 * Gson shape of a roles answer: role names plus portal details.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class UserRoleResponse(
    @SerializedName("userRoles")
    val userRoles: List<String>,
    @SerializedName("portalInfo")
    val portalInfo: PortalResponse
)
