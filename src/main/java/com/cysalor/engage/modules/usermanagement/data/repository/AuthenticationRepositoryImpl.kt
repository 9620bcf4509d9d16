/*
 * Implements both the authentication and the user repository contracts over one remote and one
 * local data source. Each remote call unwraps the response, maps it through the toEntity
 * extensions and ends with attachDomainErrorMapper, which turns the listed HTTP status codes into
 * domain errors. Some calls depend on local state written earlier: verifyUser stores the portal
 * ID, and the reset token when a reset is needed, and signinUser and confirmPassword read these
 * back, so verification has to succeed first. The remaining members forward to the local source.
 */
package com.cysalor.engage.modules.usermanagement.data.repository

import com.cysalor.engage.core.domian.attachDomainErrorMapper
import com.cysalor.engage.modules.usermanagement.data.model.mapper.toEntity
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRoleResponse
import com.cysalor.engage.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.NotAllowedUserError
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.engage.modules.usermanagement.domain.entity.UserRoleEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.UserWithPortalIdEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber
import unnamed.flatMapIf

class AuthenticationRepositoryImpl @Inject constructor(
    private val userLocalDS: UserLocalDS,
    private val userRemoteDS: UserRemoteDS
) : AuthenticationRepository, UserRepository {

    /*************************** Variables ********************************/

    lateinit var email: String

    init {
        // Logs the identity hash so that separate instances of this repository can be told apart
        // in the logs.
        Timber.i("UserRepositoryImpl: created with ${hashCode()} ")
    }

    /*************************************** User Remote DS Operations ****************************************************/

    override fun verifyUser(username: String): Single<VerifyUserEntity> {
        // Unwraps the result payload and stores the portal ID first. It stores the reset token
        // only when the response asks for a password reset. A failed local write fails the whole
        // Single, and HTTP 404 and 403 become UserNotFoundError and NotAllowedUserError.
        return userRemoteDS.verifyUser(username)
            .map { it.result }
            .map { it.toEntity() }

            //Save PortalID locally
            .flatMap { userToVerify ->
                userLocalDS.savePortalID(userToVerify.portalId)
                    .andThen(Single.just(userToVerify))
            }
            //Save the reset token locally when a password reset is needed
            .flatMapIf({
                it.needPasswordReset
            }, { userToVerify ->
                userLocalDS.saveResetToken(userToVerify.resetToken!!)
                    .andThen(Single.just(userToVerify))
            }).attachDomainErrorMapper(
                mapOf(
                    404 to UserNotFoundError,
                    403 to NotAllowedUserError
                )
            )
    }


    override fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleEntity> {
        return userRemoteDS.getUserRole(userRoleParam)
            .map { it }
            .map {
                // Copies the roles and the portal info into a UserRoleResponse so that its
                // toEntity mapper can build the domain entity.
                UserRoleResponse(it.userRoles, it.portalInfo)
            }
            .map { it.toEntity() }
            .attachDomainErrorMapper(
                mapOf(
                    404 to UserNotFoundError,
                    403 to NotAllowedUserError
                )
            )
    }

    /**
     * The remote call runs only after the locally saved reset token has been read. A 400 reply
     * maps to NotWellFormattedPassword.
     */
    override fun confirmPassword(newPassword: String): Single<String> {
        //Get ResetToken locally
        return userLocalDS.getResetToken()
            .flatMap { resetToken ->
                //Send the new password with the reset token
                userRemoteDS.confirmPassword(
                    resetToken, newPassword
                )
            }
            .map { it.result }
            .attachDomainErrorMapper(
                mapOf(
                    400 to NotWellFormattedPassword
                )
            )
    }

    /**
     * Needs the portal ID stored by verifyUser. The authenticated user is converted and paired
     * with the portalId from the same response, and a 400 reply maps to InvalidPassword.
     */
    override fun signinUser(
        signInParam: SignInParam
    ): Single<UserWithPortalIdEntity> {
        //Get the Portal ID locally
        return userLocalDS.getPortalID()
            .flatMap { portalId ->
                //Authenticate the user with the credentials and the portal ID
                userRemoteDS.authenticateUser(
                    signInParam.email, signInParam.password, portalId
                )

            }
            .map { it.result }
            .map { UserWithPortalIdEntity(it.toEntity(), it.portalId) }


            .attachDomainErrorMapper(
                mapOf(
                    400 to InvalidPassword
                )
            )
    }

    /**
     * This and the following members pass straight through to the local data source, with no
     * mapping or error translation.
     */
    override fun saveUser(user: UserWithPortalIdEntity): Completable {
        return userLocalDS.saveUser(user)
    }

    override fun getUser(): Maybe<UserWithPortalIdEntity> {
        return userLocalDS.getUserData()
    }

    override fun getLanguageQualifier(): Single<String> {
        return userLocalDS.getLanguageQualifier()
    }

    override fun saveLanguageQualifier(languageQualifier: String): Completable {
        return userLocalDS.saveLanguageQualifier(languageQualifier)
    }

    override fun getClusterId(): Single<String> {
        return userLocalDS.getClusterId()
    }

    override fun saveClusterId(clusterId: String): Completable {
        return userLocalDS.saveClusterId(clusterId)
    }

    /**
     * Signing out only clears the locally stored user data and makes no remote call.
     */
    override fun signOut(): Completable {
        return userLocalDS.clearUserData()
    }


}
