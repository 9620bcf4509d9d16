/*
 * Validates a new password and its confirmation, then asks the authentication repository to
 * confirm the password, signs in with the email and that password, and saves the returned user
 * before emitting it. The checks run in a fixed order and the first one that fails decides the
 * error, so the repository is only reached once all of them pass.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository

import io.reactivex.Single

import javax.inject.Inject

class CreateUserPasswordUseCase @Inject constructor(private val authenticationRepository: AuthenticationRepository, private val saveUser: SaveUserUseCase) : SingleUseCase<CreatePasswordParam, UserWithPortalIdEntity>() {

    override fun build(params: CreatePasswordParam): Single<UserWithPortalIdEntity> {
        // The checks run from top to bottom. For example, "abc" with confirmation "abc" passes the
        // blank and match checks but fails the length check, giving NotWellFormattedPassword,
        // while "abcdef" with "abcdeg" stops at NotMatchedPasswords.
        return when {
            !isNewPasswordNotEmpty(params.password) -> Single.error(EmptyCreationPasswords)
            !isConfirmPasswordNotEmpty(params.confirmPassword) -> Single.error(EmptyConfirmPassword)
            !areMatching(params.password, params.confirmPassword) -> Single.error(NotMatchedPasswords)
            !isValidPassword(params.password) -> Single.error(NotWellFormattedPassword)
            else -> confirmPasswordThenSignIn(params)
        }
    }

    private fun confirmPasswordThenSignIn(params: CreatePasswordParam): Single<UserWithPortalIdEntity> {
        // Sign-in starts only after the confirmation succeeds; a confirmation error ends the chain
        // without signing in.
        return authenticationRepository.confirmPassword(params.password)
                .flatMap { signIn(params) }
    }

    private fun signIn(params: CreatePasswordParam): Single<UserWithPortalIdEntity> {
        return authenticationRepository.signinUser(SignInParam(
                email = params.email,
                password = params.password
        )).flatMap {
            // The user is emitted only after saving completes, so a save error fails the whole
            // Single.
            saveUser.build(it).andThen(Single.just(it))
        }
    }

    private fun isNewPasswordNotEmpty(newPassword: String) = newPassword.isNotBlank()

    private fun isConfirmPasswordNotEmpty(confirmPassword: String) = confirmPassword.isNotBlank()

    private fun areMatching(newPassword: String, confirmPassword: String) = newPassword == confirmPassword

    /**
     * Six characters is the minimum and spaces count toward it, so " abcde" passes once it has
     * cleared the blank checks.
     */
    private fun isValidPassword(newPassword: String) = newPassword.length >= 6
}
