package com.cysalor.networkmanager.domain.excepation

/**
 * A failed network call.
 * - [Kind.HTTP]: the server answered with an error status; [statusCode] and [errorCode] hold it and
 *   [data] the response body.
 * - [Kind.NETWORK]: no answer, an I/O failure.
 * - [Kind.UNEXPECTED]: anything else, 5xx answers included.
 */
class NAException(val kind: Kind, message: String?, cause: Throwable?) : RuntimeException(message, cause) {

    constructor(kind: Kind, cause: Throwable) : this(kind, cause.message, cause)

    var statusCode: Int = 0
    var errorCode: Int = 0
    var data: String? = null
    var naLocalizeMessage: String? = null

    enum class Kind { HTTP, NETWORK, UNEXPECTED }
}
