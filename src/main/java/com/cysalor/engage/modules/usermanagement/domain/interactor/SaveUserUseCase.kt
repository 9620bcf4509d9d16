/*
 * Saves a user with portal id by delegating straight to the authentication repository and returns
 * the result as a Completable. Both sign-in use cases call it before they emit the user.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository

import io.reactivex.Completable

import javax.inject.Inject

class SaveUserUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository): CompletableUseCase<UserWithPortalIdEntity>() {
    override fun build(user: UserWithPortalIdEntity): Completable {
        return authenticationRepository.saveUser(user)
    }
}
