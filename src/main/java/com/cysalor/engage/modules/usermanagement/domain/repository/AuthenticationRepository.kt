/*
 * Defines the reactive contract for signing a user in: checking a username, confirming a new
 * password, signing in and fetching a role each emit one value as a Single.
 */
package com.cysalor.engage.modules.usermanagement.domain.repository

import com.cysalor.engage.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam

import io.reactivex.Completable
import io.reactivex.Single

interface AuthenticationRepository {
    fun verifyUser(username: String): Single<VerifyUserEntity>
    fun confirmPassword(newPassword: String): Single<String>
    fun signinUser(signInParam: SignInParam): Single<UserWithPortalIdEntity>
    fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity>
    /**
     * This method only signals success or failure, with no value.
     */
    fun saveUser(user: UserWithPortalIdEntity): Completable
}
