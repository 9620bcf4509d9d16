package com.cysalor.engage.modules.usermanagement.domain.entity

/**
 * The signed-in user and the portal they signed in to; stored as JSON in the user cache.
 */
data class UserWithPortalIdEntity(
    val user: UserEntity,
    val portalId: String
)
