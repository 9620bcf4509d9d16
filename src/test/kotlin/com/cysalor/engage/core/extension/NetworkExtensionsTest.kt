/*
 * Runs the GET and POST extensions against BackendServer, with a real NetworkManager over Retrofit
 * and a PaymentScope. The test's echo routes need the payment scope, so the first call goes out
 * without a token and gets a 401. That 401 triggers a token request to the auth host, and the call
 * is then retried. server.requests logs each exchange as method, host and path, and status, and
 * the tests compare against that log. A fresh server is started before each test and stopped after
 * it.
 */
package com.cysalor.engage.core.extension

import android.app.Application
import com.cysalor.engage.core.data.auth.PaymentScope
import com.cysalor.engage.stubs.backend.BackendServer
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference
import com.cysalor.networkmanager.data.datasource.remote.network.NetworkManager
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork
import com.cysalor.networkmanager.domain.excepation.NAException
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkExtensionsTest {

    private val gson = Gson()
    /**
     * Tokens are kept through TokenSharedPreference, which is why the POST after the first GET
     * needs no new token.
     */
    private val network = NetworkManager(RetrofitNetwork(TokenSharedPreference(RuntimeEnvironment.getApplication(), gson), gson), gson)
    private val scope = PaymentScope()
    private lateinit var server: BackendServer

    /** The test's own host: echo/{word} sends back the word, the query and the body; status/{code} answers that code. */
    private val echo = BackendServer.Routes { server ->
        for (method in listOf("GET", "POST")) server.route(method, "echo.example", "/echo/{word}", scope = "cysalor.payment") {
            // The query map is merged into the reply, so each query parameter comes back as a
            // top-level key beside word and body; a GET's body comes back as an empty string.
            BackendServer.json(mapOf("word" to it.pathParams["word"], "body" to it.body) + it.query)
        }
        // This route has no scope, yet a 401 answer still drives the token-and-retry path, as the
        // last test shows.
        server.route("GET", "echo.example", "/status/{code}") { BackendServer.error(it.pathParams.getValue("code").toInt(), "as asked") }
    }

    @Before
    fun startServer() {
        server = BackendServer.start(echo)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aRequestWithoutTokenGetsOneAndIsRetriedOnceThenTheTokenIsReused() {
        // genericType keeps the Map<String, String> type argument so Gson can parse the echo into
        // a typed map.
        val type = genericType<Map<String, String>>()
        // Query values reach the server whole, spaces and & included.
        val got = "https://echo.example/".GET<Map<String, String>>("echo/hi", network, scope, params = mapOf("page" to 2, "q" to "a b&c=d"), resultType = type).blockingGet()
        assertEquals(mapOf("word" to "hi", "body" to "", "page" to "2", "q" to "a b&c=d"), got)
        val posted = "https://echo.example/".POST<Map<String, String>>("echo/there", network, scope, body = mapOf("a" to 1), gson = gson, resultType = type).blockingGet()
        // The map body is serialized with the given Gson, so the server sees the JSON text
        // {"a":1}.
        assertEquals(mapOf("word" to "there", "body" to "{\"a\":1}"), posted)
        // Four entries: a token is fetched once, after the first GET's 401, and then reused for
        // the POST.
        assertEquals(
            listOf(
                "GET echo.example/echo/hi 401", "POST auth.vendor.example/connect/token 200",
                "GET echo.example/echo/hi 200", "POST echo.example/echo/there 200"
            ),
            server.requests
        )
    }

    @Test
    fun anErrorStatusBecomesAnNAExceptionWithItsCode() {
        val notFound = failure()
        assertEquals(NAException.Kind.HTTP, notFound.kind)
        assertEquals(404, notFound.statusCode)
        // data holds the raw error body that the route built.
        assertEquals("{\"error\":\"as asked\"}", notFound.data)
        // A server error is reported as unexpected and keeps its code.
        val serverError = failure("status/503")
        assertEquals(NAException.Kind.UNEXPECTED, serverError.kind)
        assertEquals(503, serverError.statusCode)
        // A refusal that a fresh token does not cure is retried once, then reported.
        assertEquals(401, failure("status/401").statusCode)
        // Only the last three requests belong to the 401 call: it is refused, a token is fetched,
        // and the single retry is refused again before the error is reported.
        assertEquals(listOf("GET echo.example/status/401 401", "POST auth.vendor.example/connect/token 200", "GET echo.example/status/401 401"), server.requests.takeLast(3))
    }

    /**
     * errors().single() fails the test unless exactly one error was emitted, and the cast fails
     * unless that error is an NAException.
     */
    private fun failure(path: String = "status/404") =
        "https://echo.example/".GET<String>(path, network, scope).test().errors().single() as NAException
}
