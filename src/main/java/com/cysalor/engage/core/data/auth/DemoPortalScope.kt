/*
 * Supplies the client-credentials token parameters for the "UserManagementApi" scope, using the
 * same value for both scope() and the request's "scope" field.
 */
package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

class DemoPortalScope : NAAuthNetwork {

    override fun scope() = "UserManagementApi"

    override fun params(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["grant_type"] = "client_credentials"
            this["scope"] = "UserManagementApi"
            this["client_id"] = "YOUR_CLIENT_ID"
            this["client_secret"] = "YOUR_CLIENT_SECRET"
        }
    }
}
