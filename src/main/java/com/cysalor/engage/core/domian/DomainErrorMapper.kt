package com.cysalor.engage.core.domian

import com.cysalor.networkmanager.domain.excepation.NAException
import io.reactivex.Single

/**
 * Turns a failed call whose HTTP status is a key of [codeMap] into that domain error, e.g.
 * 404 to UserNotFoundError. Every other error passes through unchanged.
 */
fun <T> Single<T>.attachDomainErrorMapper(codeMap: Map<Int, Throwable> = emptyMap()): Single<T> =
    onErrorResumeNext { error: Throwable ->
        val domainError = (error as? NAException)?.let { codeMap[it.statusCode] }
        Single.error(domainError ?: error)
    }
