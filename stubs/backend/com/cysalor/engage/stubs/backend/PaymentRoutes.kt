package com.cysalor.engage.stubs.backend

/**
 * Stand-in for the payment service (https://api.payments.example/, token scope cysalor.payment):
 * GET /status?userId=…&portalId=… answers {"status":"deactivated"}, unpaid, for every user. Only a
 * test may set [paid]; every server start sets it back to unpaid.
 */
object PaymentRoutes : BackendServer.Routes {
    @Volatile
    var paid = false

    override fun register(server: BackendServer) {
        paid = false
        server.route("GET", "api.payments.example", "/status", scope = "cysalor.payment") { request ->
            if (request.query["userId"].isNullOrEmpty() || request.query["portalId"].isNullOrEmpty())
                BackendServer.error(400, "userId and portalId are required")
            else BackendServer.json(mapOf("status" to if (paid) "active" else "deactivated"))
        }
    }
}
