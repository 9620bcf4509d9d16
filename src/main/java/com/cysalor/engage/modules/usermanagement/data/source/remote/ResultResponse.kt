package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

/**
 * The user-management service wraps most answers in "result".
 */
data class ResultResponse<T>(
    @SerializedName("result")
    val result: T
)
