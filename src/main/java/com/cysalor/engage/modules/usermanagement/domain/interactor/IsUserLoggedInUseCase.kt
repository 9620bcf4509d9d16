/*
 * Checks through UserRepository whether sign-in state was stored.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * True when a signed-in user is stored.
 */
class IsUserLoggedInUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Unit, Boolean>() {

    /**
     * isEmpty is true when no user is stored, and the negation flips it, so an empty store gives
     * false instead of an error.
     */
    override fun build(params: Unit): Single<Boolean> =
        userRepository.getUser().isEmpty.map { !it }
}
