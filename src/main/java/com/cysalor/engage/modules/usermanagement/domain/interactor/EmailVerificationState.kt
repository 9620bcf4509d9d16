/*
 * Lists the five outcome states carried by EducatorStateWithData.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

enum class EmailVerificationState {
    Educator, NewEducator, NotAllowedUser, UserNotFound, PaymentBlockedUser
}
