/*
 * Collects one request's settings through chained setters, each returning the same builder via
 * apply, and is then read by NetworkManager. The private constructor forces creation through
 * builder(method, url). The getters are public, but writes go only through the setters. Values
 * never set keep their defaults: empty headers and params, no body, type or auth, and timeouts of
 * 0.
 */
package com.cysalor.networkmanager.network

import java.lang.reflect.Type

/**
 * One request: method and absolute url, headers, a JSON body or form params, the response type,
 * timeouts in milliseconds (0 keeps OkHttp's default) and the auth that signs it.
 */
class NANetworkBuilder private constructor(val method: Method, val url: String) {

    enum class Method { GET, POST, PATCH, PUT }

    /**
     * setHeader stores the caller's map itself, not a copy, so later changes by the caller still
     * reach the request.
     */
    var headers: MutableMap<String, String> = mutableMapOf()
        private set
    var responseType: Type? = null
        private set
    var readTimeout = 0
        private set
    var writeTimeout = 0
        private set
    var connectTimeout = 0
        private set
    var auth: NAAuthNetwork? = null
        private set
    var body: String? = null
        private set
    /**
     * Sent as form fields on a POST without a body, or as text parts on an upload. A GET ignores
     * them.
     */
    var params: Map<String, Any> = emptyMap()
        private set

    fun setHeader(headers: MutableMap<String, String>) = apply { this.headers = headers }

    fun setResponse(responseType: Type?) = apply { this.responseType = responseType }

    fun setReadTimeout(readTimeout: Int) = apply { this.readTimeout = readTimeout }

    fun setWriteTimeout(writeTimeout: Int) = apply { this.writeTimeout = writeTimeout }

    fun setConnectTimeout(connectTimeout: Int) = apply { this.connectTimeout = connectTimeout }

    fun setAuth(auth: NAAuthNetwork) = apply { this.auth = auth }

    fun setBody(body: String?) = apply { this.body = body }

    fun setParam(params: Map<String, Any>) = apply { this.params = params }

    companion object {
        fun builder(method: Method, url: String) = NANetworkBuilder(method, url)
    }
}
