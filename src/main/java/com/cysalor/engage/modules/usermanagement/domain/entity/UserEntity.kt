package com.cysalor.engage.modules.usermanagement.domain.entity

/**
 * An account of the user-management service. userId is numeric (other screens call toLong on it).
 */
data class UserEntity(
    val userId: String,
    val userName: String?,
    val firstName: String,
    val lastName: String,
    val email: String,
    val portalInfo: PortalEntity? = null
) {
    fun fullName() = "$firstName $lastName"
}
