package com.cysalor.engage.modules.usermanagement.domain.entity

/**
 * The answer to an e-mail lookup; resetToken is set when needPasswordReset is true.
 */
data class VerifyUserEntity(
    val portalId: String,
    val userId: String,
    val accountStatus: String?,
    val needPasswordReset: Boolean,
    val resetToken: String?
)
