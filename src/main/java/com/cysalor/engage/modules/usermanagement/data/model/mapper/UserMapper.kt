/*
 * Turns remote response objects of the user-management API into domain entities through extension
 * functions that the repository calls. Portal data is converted in one place,
 * PortalResponse.toEntity, which the user-role mapper reuses, while the user-info mapper builds
 * its PortalEntity directly from flat fields.
 */
package com.cysalor.engage.modules.usermanagement.data.model.mapper

import com.cysalor.engage.modules.usermanagement.data.source.remote.PortalResponse
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserInfoResponse
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.engage.modules.usermanagement.data.source.remote.VerifyUserResponse
import com.cysalor.engage.modules.usermanagement.domain.entity.PortalEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity

/*************************** To Entity Mapper ********************************/

fun VerifyUserResponse.toEntity(): VerifyUserEntity {
    return VerifyUserEntity(
        portalId, userId, accountStatus, needPasswordReset, resetToken
    )
}


fun UserRoleResponse.toEntity(): UserRoleEntity {
    return UserRoleEntity(
        userRoles, portalInfo.toEntity()
    )
}

/**
 * Portal fields arrive flat on the user-info response, so a PortalEntity is assembled here from
 * only portalId, language and countryCode.
 */
fun UserInfoResponse.toEntity(): UserEntity {
    return UserEntity(
        userId, userName, firstName, lastName, email,
        portalInfo = PortalEntity(
            portalId = portalId,
            languageQualifier = "$language/$countryCode",
            countryCode = countryCode,
            languageCode = language
        )
    )
}

fun PortalResponse.toEntity(): PortalEntity {

    // The language qualifier joins the language and country codes with a slash, so "en" and "US"
    // give "en/US".
    return PortalEntity(
        portalId, portalTitle, portalLogoURL, countryCode, languageCode,
        "$languageCode/$countryCode", portalLogoURL, timeZone, clusterId
    )
}
