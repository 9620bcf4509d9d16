/*
 * portalId becomes a request parameter, and userId becomes part of the path.
 */
package com.cysalor.engage.modules.usermanagement.domain.entity.param

data class UserRoleParam(
    val portalId: String,
    val userId: String
)
