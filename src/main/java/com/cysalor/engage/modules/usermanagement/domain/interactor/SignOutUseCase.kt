/*
 * Signs out only after the user repository emits a current user, and the emitted value itself is
 * ignored. If getUser fails, signOut is never called.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.CompletableUseCase
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository

import io.reactivex.Completable

import javax.inject.Inject

class SignOutUseCase @Inject constructor(private val userRepository: UserRepository): CompletableUseCase<Unit>() {
    override fun build(params: Unit): Completable {
        return userRepository.getUser().flatMapCompletable {
            userRepository.signOut()
        }
    }
}
