/*
 * Gson model of one portal as the server describes it. Several fields accept a second JSON name
 * via alternate, so a payload using "title" or "portalTitle" fills the same property. Only url,
 * country, language, locale and timeZone are declared nullable.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.google.gson.annotations.SerializedName

data class PortalResponse(
    @SerializedName("portalId")
    val portalId: String,
    @SerializedName("clusterId")
    val clusterId: String,
    @SerializedName("portalTitle",alternate = ["title"] )
    val portalTitle: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("portalCountryCode",alternate = ["country"] )
    val countryCode: String?,
    @SerializedName("portalLanguage",alternate = ["language"] )
    val languageCode: String?,
    @SerializedName("portalLocale")
    val portalLocale: String?,
    @SerializedName("portalLogoURL",alternate = ["logoURL"] )
    val portalLogoURL: String,
    @SerializedName("timeZone")
    val timeZone: String?,
)
