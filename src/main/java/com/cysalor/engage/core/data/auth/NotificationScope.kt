package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

class NotificationScope : NAAuthNetwork {

    override fun scope() = "NotificationAPI"

    /**
     * Client-credentials token request for the notification service; scope() returns "NotificationAPI" while the requested
     * "scope" param is "cysalor.notification".
     */
    override fun params(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["grant_type"] = "client_credentials"
            this["scope"] = "cysalor.notification"
            this["client_id"] = "YOUR_NOTIFICATION_CLIENT_ID"
            this["client_secret"] = "YOUR_NOTIFICATION_CLIENT_SECRET"
        }
    }
}
