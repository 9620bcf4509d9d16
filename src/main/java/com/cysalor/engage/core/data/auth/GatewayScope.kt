package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

class GatewayScope : NAAuthNetwork {

    override fun scope() = "GatewayAPI"

    /**
     * Client-credentials token request for the lessons gateway and the session services; scope() returns "GatewayAPI" while the requested
     * "scope" param is "cysalor.gateway".
     */
    override fun params(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["grant_type"] = "client_credentials"
            this["scope"] = "cysalor.gateway"
            this["client_id"] = "YOUR_GATEWAY_CLIENT_ID"
            this["client_secret"] = "YOUR_GATEWAY_CLIENT_SECRET"
        }
    }
}
