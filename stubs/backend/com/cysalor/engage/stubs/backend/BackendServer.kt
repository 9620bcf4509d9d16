package com.cysalor.engage.stubs.backend

import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RedirectInterceptor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Type
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the app's backend: the client-credentials token server (auth.vendor.example) and,
 * through the areas' [Routes], the service hosts the remote data sources call. It runs in-process
 * on 127.0.0.1 with a free port, keeps everything in memory and is seeded from stubs/backend/seed.json
 * (each area reads its own section with [seed]).
 *
 * [start] points the app at it through the system property RedirectInterceptor.BACKEND_URL_PROPERTY;
 * requests then arrive with the host they were meant for in RedirectInterceptor.ORIGINAL_HOST_HEADER
 * and are routed by that host, the method and the path (`{name}` segments become [Request.pathParams]).
 * A route that needs auth answers 401 only for a missing, unknown or expired token (the client then
 * fetches a token and retries once), 403 for a token of another scope; unknown routes answer 404.
 */
class BackendServer private constructor(private val seedData: JsonObject) {

    /** One area's endpoints; each area keeps its own in its own file and registers them here. */
    fun interface Routes {
        fun register(server: BackendServer)
    }

    class Request(
        val method: String,
        val host: String,
        val path: String,
        val pathParams: Map<String, String>,
        val query: Map<String, String>,
        val headers: Headers,
        val body: String
    ) {
        fun form(): Map<String, String> = decode(body, plusIsSpace = true)

        fun <T> json(type: Type): T = gson.fromJson(body, type)
    }

    class Response(val status: Int, val body: String = "", val contentType: String = "application/json")

    private class Route(
        val method: String,
        val host: String,
        val segments: List<String>,
        val scope: String?,
        val auth: Boolean,
        val handler: (Request) -> Response
    ) {
        fun match(method: String, host: String, path: String): Map<String, String>? {
            val parts = path.split('/').filter { it.isNotEmpty() }
            if (method != this.method || host != this.host || parts.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            segments.forEachIndexed { i, segment ->
                if (segment.startsWith("{")) params[segment.trim('{', '}')] = parts[i]
                else if (segment != parts[i]) return null
            }
            return params
        }
    }

    private class Token(val scope: String, val expiresAt: Long)

    private val routes = CopyOnWriteArrayList<Route>()
    private val tokens = ConcurrentHashMap<String, Token>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Every request as "METHOD host/path status", in order. */
    val requests = CopyOnWriteArrayList<String>()

    private val tokenLifetimeSeconds = seedData.get("tokenLifetimeSeconds")?.asLong ?: 3600

    private val port get() = server.address.port

    val url get() = "http://127.0.0.1:$port"

    /** [scope]: the token scope the route needs (null: any valid token); [auth] false: none. */
    fun route(
        method: String,
        host: String,
        path: String,
        scope: String? = null,
        auth: Boolean = true,
        handler: (Request) -> Response
    ) {
        routes += Route(method, host, path.split('/').filter { it.isNotEmpty() }, scope, auth, handler)
    }

    /** This server's own copy of a section of the seed file; changes to it stay in this run. */
    fun seed(section: String): JsonObject = seedData.getAsJsonObject(section)

    fun stop() {
        server.stop(0)
        System.clearProperty(RedirectInterceptor.BACKEND_URL_PROPERTY)
    }

    private fun handle(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst(RedirectInterceptor.ORIGINAL_HOST_HEADER)
            ?: exchange.requestHeaders.getFirst("Host").substringBefore(':')
        val path = exchange.requestURI.path
        val response = try {
            dispatch(exchange, host, path)
        } catch (e: Exception) {
            error(500, e.toString())
        }
        requests += "${exchange.requestMethod} $host$path ${response.status}"
        val bytes = response.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", response.contentType)
        if (response.status == 401) exchange.responseHeaders.add("WWW-Authenticate", "Bearer")
        exchange.sendResponseHeaders(response.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange, host: String, path: String): Response {
        val method = exchange.requestMethod
        val (route, pathParams) = routes.firstNotNullOfOrNull { route ->
            route.match(method, host, path)?.let { route to it }
        } ?: return error(404, "no route for $method $host$path")
        val token = exchange.requestHeaders.getFirst("Authorization")?.substringAfter(' ')
            ?.let { tokens[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }
        if (route.auth && token == null) return error(401, "missing, unknown or expired token")
        if (route.scope != null && token?.scope != route.scope) return error(403, "token scope is not ${route.scope}")
        val request = Request(
            method, host, path, pathParams, decode(exchange.requestURI.rawQuery, plusIsSpace = false),
            exchange.requestHeaders, exchange.requestBody.reader().readText()
        )
        return route.handler(request)
    }

    /** POST https://auth.vendor.example/connect/token, grant_type=client_credentials, seeded clients. */
    private fun registerTokenEndpoint() = route("POST", "auth.vendor.example", "/connect/token", auth = false) { request ->
        val form = request.form()
        val scope = form["scope"]
        val client = seedData.getAsJsonArray("clients").map { it.asJsonObject }.firstOrNull {
            it.get("client_id").asString == form["client_id"] && it.get("client_secret").asString == form["client_secret"]
        }
        when {
            form["grant_type"] != "client_credentials" -> error(400, "unsupported_grant_type")
            client == null -> error(400, "invalid_client")
            scope == null || client.getAsJsonArray("scopes").none { it.asString == scope } -> error(400, "invalid_scope")
            else -> {
                val accessToken = UUID.randomUUID().toString()
                tokens[accessToken] = Token(scope, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
                json(mapOf("access_token" to accessToken, "token_type" to "Bearer", "expires_in" to tokenLifetimeSeconds, "scope" to scope))
            }
        }
    }

    companion object {
        val gson = Gson()

        /** A fresh server from the seed file with the token endpoint and [areas], pointed at by the app. */
        fun start(vararg areas: Routes): BackendServer {
            val seed = BackendServer::class.java.classLoader!!.getResourceAsStream("seed.json")!!
                .reader().use { gson.fromJson(it, JsonObject::class.java) }
            return BackendServer(seed).apply {
                registerTokenEndpoint()
                areas.forEach { it.register(this) }
                server.createContext("/") { handle(it) }
                server.start()
                System.setProperty(RedirectInterceptor.BACKEND_URL_PROPERTY, url)
            }
        }

        fun json(value: Any?, status: Int = 200) = Response(status, gson.toJson(value))

        fun error(status: Int, message: String) = json(mapOf("error" to message), status)

        private fun decode(text: String?, plusIsSpace: Boolean): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                fun part(s: String) = URLDecoder.decode(if (plusIsSpace) s else s.replace("+", "%2B"), "UTF-8")
                part(pair.substringBefore('=')) to part(pair.substringAfter('=', ""))
            }
    }
}
