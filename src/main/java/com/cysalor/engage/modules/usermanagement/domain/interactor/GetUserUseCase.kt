/*
 * Hands the stored user and its portal id to callers through SingleUseCase's build hook.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The stored signed-in user; fails with NoSuchElementException when none is stored.
 */
class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : SingleUseCase<Unit, UserWithPortalIdEntity>() {

    /**
     * getUser returns a Maybe, and toSingle turns an empty one into an error rather than
     * completing.
     */
    override fun build(params: Unit): Single<UserWithPortalIdEntity> = userRepository.getUser().toSingle()
}
