package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

class UserManagementScope : NAAuthNetwork {

    override fun scope() = "UserManagementAPI"

    /**
     * Client-credentials token request for the user-management service; scope() returns "UserManagementAPI" while the requested
     * "scope" param is "cysalor.usermanagement".
     */
    override fun params(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["grant_type"] = "client_credentials"
            this["scope"] = "cysalor.usermanagement"
            this["client_id"] = "YOUR_USER_MANAGEMENT_CLIENT_ID"
            this["client_secret"] = "YOUR_USER_MANAGEMENT_CLIENT_SECRET"
        }
    }
}
