package com.cysalor.engage.modules.usermanagement.domain.entity

/**
 * A school portal. languageQualifier is "language/country", e.g. "en/EG".
 */
data class PortalEntity(
    val portalId: String,
    val portalTitle: String? = null,
    val portalLogo: String? = null,
    val countryCode: String? = null,
    val languageCode: String? = null,
    val languageQualifier: String? = null,
    val portalLogoURL: String? = null,
    val timeZone: String? = null,
    val clusterId: String? = null
)
