/*
 * Checks that attachDomainErrorMapper swaps an HTTP NAException for the Throwable its statusCode
 * maps to, and passes other statuses, non-HTTP errors and successful values through unchanged.
 */
package com.cysalor.engage.core.domian

import com.cysalor.networkmanager.domain.excepation.NAException
import io.reactivex.Single
import org.junit.Test

class DomainErrorMapperTest {

    /**
     * A single instance, so assertError can match the mapped error by identity.
     */
    private object NotFound : Throwable()

    private fun failure(status: Int) =
        NAException(NAException.Kind.HTTP, "HTTP $status", null).apply { statusCode = status }

    @Test
    fun mapsOnlyTheListedHttpStatuses() {
        val codeMap = mapOf(404 to NotFound)
        Single.error<Int>(failure(404)).attachDomainErrorMapper(codeMap).test().assertError(NotFound)
        val other = failure(500)
        Single.error<Int>(other).attachDomainErrorMapper(codeMap).test().assertError(other)
        val offline = IllegalStateException()
        Single.error<Int>(offline).attachDomainErrorMapper(codeMap).test().assertError(offline)
        Single.just(1).attachDomainErrorMapper(codeMap).test().assertValue(1)
    }
}
