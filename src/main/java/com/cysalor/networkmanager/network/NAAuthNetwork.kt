package com.cysalor.networkmanager.network

/**
 * A client-credentials login for one backend: [scope] keys its cached token, [params] is the form
 * sent to the token endpoint.
 */
interface NAAuthNetwork {

    fun scope(): String

    fun params(): Map<String, String>
}
