package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

class PaymentScope : NAAuthNetwork {

    override fun scope() = "PaymentAPI"

    /**
     * Client-credentials token request for the payment service; scope() returns "PaymentAPI" while the requested
     * "scope" param is "cysalor.payment".
     */
    override fun params(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["grant_type"] = "client_credentials"
            this["scope"] = "cysalor.payment"
            this["client_id"] = "YOUR_PAYMENT_CLIENT_ID"
            this["client_secret"] = "YOUR_PAYMENT_CLIENT_SECRET"
        }
    }
}
