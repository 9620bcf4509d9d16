/*
 * Domain form of a roles answer: role names and a non-null portal.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity

data class UserRoleEntity(
    val userRoles: List<String>,
    val portalInfo: PortalEntity
)
