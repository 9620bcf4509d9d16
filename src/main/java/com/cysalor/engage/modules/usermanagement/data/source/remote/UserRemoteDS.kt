/*
 * Wraps four user-management endpoints as RxJava Singles: look up a user by e-mail, fetch roles in
 * a portal, set a new password with a reset token, and sign in. Each call hands the GET or POST
 * extension on the base URL a relative path, the plain network, the named auth network and the
 * result type it expects.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote

import com.cysalor.engage.core.extension.GET
import com.cysalor.engage.core.extension.POST
import com.cysalor.engage.core.extension.genericType
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.networkmanager.network.NAAuthNetwork
import com.cysalor.networkmanager.network.NANetwork
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Remote data source of the user-management service. E-mails and passwords travel in JSON
 * bodies, since query strings are not encoded.
 */
class UserRemoteDS @Inject constructor(
    private val network: NANetwork,
    @Named("UserManagementAuth") private val userManagementScope: NAAuthNetwork,
    private val gson: Gson
) {

    companion object {
        /**
         * Root for every path below; each call appends its own relative path.
         */
        private const val BASE_URL = "https://usermanagement.api.example/"
    }

    /**
     * The username goes in the body, not the path. The wrapped answer names the matched portal and
     * user and says whether a password reset is due.
     */
    fun verifyUser(username: String): Single<ResultResponse<VerifyUserResponse>> =
        BASE_URL.POST(
            "users/verify", network, userManagementScope,
            body = mapOf("username" to username), gson = gson,
            resultType = genericType<ResultResponse<VerifyUserResponse>>()
        )

    /**
     * This is the only GET here, and the only answer not wrapped in ResultResponse. For userId
     * "42" and portalId "7" the path is users/42/roles with portalId=7 as a parameter; no body and
     * no Gson are passed.
     */
    fun getUserRole(userRoleParam: UserRoleParam): Single<UserRoleResponse> =
        BASE_URL.GET(
            "users/${userRoleParam.userId}/roles", network, userManagementScope,
            params = mapOf("portalId" to userRoleParam.portalId),
            resultType = genericType<UserRoleResponse>()
        )

    /**
     * Takes the resetToken that a verify answer carries when needPasswordReset is true. The answer
     * is a bare string inside result.
     */
    fun confirmPassword(resetToken: String, newPassword: String): Single<ResultResponse<String>> =
        BASE_URL.POST(
            "users/password", network, userManagementScope,
            body = mapOf("resetToken" to resetToken, "newPassword" to newPassword), gson = gson,
            resultType = genericType<ResultResponse<String>>()
        )

    /**
     * portalId travels in the same body as the credentials. On success, result holds the user's
     * details as UserInfoResponse.
     */
    fun authenticateUser(
        username: String,
        password: String,
        portalId: String
    ): Single<ResultResponse<UserInfoResponse>> =
        BASE_URL.POST(
            "users/authenticate", network, userManagementScope,
            body = mapOf("username" to username, "password" to password, "portalId" to portalId),
            gson = gson,
            resultType = genericType<ResultResponse<UserInfoResponse>>()
        )
}
