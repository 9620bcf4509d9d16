/*
 * Sign-in input. userId and portalId are optional and default to null.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class SignInParam(
    val email: String,
    val password: String,
    val userId: String? = null,
    val portalId: String? = null
)
