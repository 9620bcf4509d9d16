/*
 * Checks a sign-in password locally, then signs in through the repository and saves the returned
 * user before emitting it. A blank password yields EmptyPassword and one shorter than six
 * characters yields NotWellFormattedPassword, with no repository call; the email is not checked
 * here.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository

import io.reactivex.Single

import javax.inject.Inject

class SignInUseCase @Inject constructor(private val authRepo: AuthenticationRepository, private val saveUser: SaveUserUseCase) : SingleUseCase<SignInParam, UserWithPortalIdEntity>() {

    override fun build(params: SignInParam): Single<UserWithPortalIdEntity> {
        return when {
            params.password.isBlank() -> Single.error(EmptyPassword)
            !isValidPassword(params.password) -> Single.error(NotWellFormattedPassword)
            else -> signIn(params)
        }
    }

    private fun isValidPassword(password: String) = password.length >= 6

    private fun signIn(params: SignInParam): Single<UserWithPortalIdEntity> {
        // Saving runs only after sign-in succeeds. The same user is emitted again once the save
        // completes, and a save failure fails the sign-in.
        return authRepo.signinUser(params).flatMap {
            saveUser.build(it).andThen(Single.just(it))
        }
    }
}
