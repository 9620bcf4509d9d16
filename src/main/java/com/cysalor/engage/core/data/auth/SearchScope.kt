package com.cysalor.engage.core.data.auth

import com.cysalor.networkmanager.network.NAAuthNetwork

class SearchScope : NAAuthNetwork {

    override fun scope() = "SearchAPI"

    /**
     * Client-credentials token request; scope() returns "SearchAPI" while the requested "scope"
     * param is "cysalor.search".
     */
    override fun params(): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            this["grant_type"] = "client_credentials"
            this["scope"] = "cysalor.search"
            this["client_id"] = "YOUR_SEARCH_CLIENT_ID"
            this["client_secret"] = "YOUR_SEARCH_CLIENT_SECRET"
        }
    }
}
