/*
 * Both typed passwords, plus the user, e-mail and portal they belong to.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class CreatePasswordParam(
    val password: String,
    val confirmPassword: String,
    val userId: String,
    val email: String,
    val portalId: String
)
