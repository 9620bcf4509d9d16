package com.cysalor.engage.stubs.backend

import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Stand-in for the user-management service (https://usermanagement.api.example/, token scope
 * cysalor.usermanagement): a plain sign-in over the accounts in the "userManagement" section of
 * seed.json. E-mail lookup, roles with the portal, a first password set with a reset token, and
 * password sign-in. Answers 404 for an unknown user or reset token, 403 for an account that is not
 * active or is asked for under another portal, and 400 for a wrong or too short password.
 */
object UserManagementRoutes : BackendServer.Routes {
    private const val HOST = "usermanagement.api.example"
    private const val SCOPE = "cysalor.usermanagement"
    private const val MIN_PASSWORD_LENGTH = 6

    override fun register(server: BackendServer) {
        val data = server.seed("userManagement")
        val users = data.getAsJsonArray("users").map { it.asJsonObject }
        val portals = data.getAsJsonArray("portals").map { it.asJsonObject }
        fun JsonObject.text(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
        fun body(request: BackendServer.Request): JsonObject = request.json(JsonObject::class.java)
        fun byEmail(email: String?) = users.firstOrNull { it.text("email").equals(email, ignoreCase = true) }
        fun portalOf(user: JsonObject) = portals.first { it.text("portalId") == user.text("portalId") }
        fun result(value: Any?) = BackendServer.json(mapOf("result" to value))

        server.route("POST", HOST, "/users/verify", SCOPE) { request ->
            val user = byEmail(body(request).text("username"))
            when {
                user == null -> BackendServer.error(404, "unknown user")
                user.text("accountStatus") != "active" -> BackendServer.error(403, "account not active")
                else -> result(
                    mapOf(
                        "portalId" to user.text("portalId"), "userId" to user.text("userId"),
                        "accountStatus" to user.text("accountStatus"),
                        "needPasswordReset" to (user.text("resetToken") != null),
                        "resetToken" to user.text("resetToken")
                    )
                )
            }
        }

        server.route("GET", HOST, "/users/{userId}/roles", SCOPE) { request ->
            val user = users.firstOrNull { it.text("userId") == request.pathParams["userId"] }
            when {
                user == null -> BackendServer.error(404, "unknown user")
                user.text("portalId") != request.query["portalId"] -> BackendServer.error(403, "user of another portal")
                else -> BackendServer.json(mapOf("userRoles" to user.get("roles"), "portalInfo" to portalOf(user)))
            }
        }

        server.route("POST", HOST, "/users/password", SCOPE) { request ->
            val form = body(request)
            val newPassword = form.text("newPassword").orEmpty()
            val user = users.firstOrNull { it.text("resetToken") != null && it.text("resetToken") == form.text("resetToken") }
            when {
                user == null -> BackendServer.error(404, "unknown reset token")
                newPassword.length < MIN_PASSWORD_LENGTH -> BackendServer.error(400, "password too short")
                else -> {
                    user.addProperty("password", newPassword)
                    user.add("resetToken", JsonNull.INSTANCE)
                    result("Password created")
                }
            }
        }

        server.route("POST", HOST, "/users/authenticate", SCOPE) { request ->
            val form = body(request)
            val user = byEmail(form.text("username"))
            when {
                user == null -> BackendServer.error(404, "unknown user")
                user.text("portalId") != form.text("portalId") -> BackendServer.error(403, "user of another portal")
                user.text("password") == null || user.text("password") != form.text("password") ->
                    BackendServer.error(400, "wrong password")
                else -> result(
                    mapOf(
                        "PortalID" to user.text("portalId"), "Code" to user.text("userId"),
                        "UserName" to user.text("userName"), "FirstName" to user.text("firstName"),
                        "LastName" to user.text("lastName"), "Email" to user.text("email"),
                        "Language" to portalOf(user).text("portalLanguage"),
                        "Country" to portalOf(user).text("portalCountryCode")
                    )
                )
            }
        }
    }
}
