/*
 * Pairs an email verification outcome with optional user, portal and cluster identifiers, each
 * null by default.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

data class EducatorStateWithData(
    val emailVerificationState: EmailVerificationState,
    val userId: String? = null,
    val portalId: String? = null,
    val clusterId: String? = null
)
