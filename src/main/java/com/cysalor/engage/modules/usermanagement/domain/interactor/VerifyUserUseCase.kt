/*
 * Turns an email address into a verification state for an educator. Blank or malformed input fails
 * at once. Otherwise the authentication repository verifies the user, and that user's roles decide
 * whether they are an educator. Fetching the roles also saves the portal's language and cluster
 * id. Educators then go through the payment state use case, which can replace their state with a
 * payment-blocked one. NotAllowedUserError and UserNotFoundError become ordinary states, and any
 * other error is passed on.
 */
package com.cysalor.engage.modules.usermanagement.domain.interactor

import com.cysalor.engage.base.domain.interactor.SingleUseCase
import com.cysalor.engage.modules.payment.domain.entity.param.PaymentParams
import com.cysalor.engage.modules.payment.domain.entity.status.PaymentAction
import com.cysalor.engage.modules.payment.domain.interactor.PaymentStateUseCase
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyEmailError
import com.cysalor.engage.modules.usermanagement.domain.entity.NotAllowedUserError
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedEmailError
import com.cysalor.engage.modules.usermanagement.domain.entity.UserNotFoundError
import com.cysalor.engage.modules.usermanagement.domain.entity.VerifyUserEntity
import com.cysalor.engage.modules.usermanagement.domain.entity.param.UserRoleParam
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import io.reactivex.Single
import unnamed.flatMapScoped
import unnamed.toSingle
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

class VerifyUserUseCase @Inject constructor(
    private val authRepo: AuthenticationRepository,
    private val userRepository: UserRepository,
    private val paymentStateUseCase: PaymentStateUseCase
) : SingleUseCase<String, EducatorStateWithData>() {

    data class UserPortalID(val userID: String, val portalID: String, val email: String)

    /**
     * Check if user is valid.
     * 1- checks if it's a valid email.
     * 2- verifies the user.
     * 3- Gets the roles of the user and tries to find educator in them.
     *    a- Returns [EmailVerificationState.Educator] or [EmailVerificationState.NewEducator] if educator state.
     *    b- Returns [EmailVerificationState.NotAllowedUser] if not educator state.
     * 4- Checks the payment state of educators.
     */
    override fun build(email: String): Single<EducatorStateWithData> {
        /**
         * The blank check runs before the format check, so "  " gives EmptyEmailError rather than
         * NotWellFormattedEmailError. The error-to-state mapping wraps only the else branch, so
         * both input errors always reach the subscriber as errors.
         */
        return when {
            email.isBlank() -> Single.error(EmptyEmailError)
            !isValidEmail(email) -> Single.error(NotWellFormattedEmailError)
            else -> authRepo.verifyUser(email)
                .flatMapScoped { userData ->
                    getExternalUserState(userData.userId, userData.portalId, userData.needPasswordReset)
                        .flatMap { educatorStateWithData ->
                            checkPaymentIfNewUserOrExisting(
                                educatorStateWithData,
                                userData.userId,
                                userData.portalId
                            )
                        }
                }
                .onErrorResumeNext(this::getTypeOfErrors)
        }
    }

    /**
     * Only the Educator and NewEducator states need the payment lookup. Every other state is
     * emitted unchanged, without calling the payment use case.
     */
    internal fun checkPaymentIfNewUserOrExisting(
        educatorStateWithData: EducatorStateWithData,
        userId: String,
        portalId: String
    ) = when (educatorStateWithData.emailVerificationState) {
        EmailVerificationState.Educator,
        EmailVerificationState.NewEducator ->
            checkPaymentState(educatorStateWithData, userId, portalId)
        else -> educatorStateWithData.toSingle()
    }

    private fun checkPaymentState(
        educatorStateWithData: EducatorStateWithData,
        userId: String,
        portalId: String
    ) = paymentStateUseCase.build(PaymentParams(userId, portalId))
        .flatMapScoped {
            when (it) {
                // This passes only the state argument to copy, so the user and portal ids already
                // in the result are kept.
                PaymentAction.BLOCK_USER -> educatorStateWithData.copy(EmailVerificationState.PaymentBlockedUser)
                    .toSingle()
                else -> educatorStateWithData.toSingle()
            }
        }

    /**
     * The errors are matched by equality against single error objects. Because this runs after the
     * whole chain, a NotAllowedUserError or UserNotFoundError thrown by the role or payment step
     * is also turned into a state. The state built here carries no user or portal id.
     */
    private fun getTypeOfErrors(it: Throwable): Single<EducatorStateWithData> = when (it) {
        NotAllowedUserError -> EducatorStateWithData(
            EmailVerificationState.NotAllowedUser
        ).toSingle()
        UserNotFoundError -> EducatorStateWithData(EmailVerificationState.UserNotFound)
            .toSingle()
        else -> Single.error(it)
    }

    private fun isValidEmail(email: String): Boolean {
        val matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(email)
        return matcher.find()
    }

    /**
     * Tries to get role of this user and saves the language and cluster id for the portal.
     */
    private fun getUserRole(userID: String, portalID: String) =
        authRepo.getUserRole(UserRoleParam(portalID, userID))
            .flatMap { role ->
                userRepository.saveLanguageQualifier(role.portalInfo.languageCode ?: "en")
                    .andThen(userRepository.saveClusterId(role.portalInfo.clusterId ?: ""))
                    .toSingleDefault(role)
            }
            .map { isEducatorUser(it.userRoles) }

    /**
     * Roles are lowercased with Locale.ENGLISH, so "Educator" and "EDUCATOR" both match. This
     * keeps the result the same whatever the device locale. An empty role list gives false, which
     * leads to NotAllowedUser.
     */
    private fun isEducatorUser(roles: List<String>): Boolean {
        return roles.any { role -> role.lowercase(Locale.ENGLISH) == EDUCATOR_ROLE }
    }

    /**
     * A user who needs a password reset is reported as NewEducator, and all other educators as
     * Educator.
     */
    private fun getEducatorState(needPasswordReset: Boolean) =
        if (needPasswordReset) EmailVerificationState.NewEducator else EmailVerificationState.Educator

    internal fun getExternalUserState(
        userID: String,
        portalID: String,
        needPasswordReset: Boolean
    ): Single<EducatorStateWithData> {
        // Only the educator branch records userID and portalID in the result. The non-educator
        // state is built without them.
        return getUserRole(userID, portalID)
            .map { isEducatorState ->
                if (isEducatorState)
                    EducatorStateWithData(getEducatorState(needPasswordReset), userID, portalID)
                else
                    EducatorStateWithData(EmailVerificationState.NotAllowedUser)
            }
    }

    private fun VerifyUserEntity.toUserPortalID(email: String): UserPortalID {
        return UserPortalID(userId, portalId, email)
    }

    companion object {
        /**
         * This value is lowercase because isEducatorUser lowercases each role before comparing it.
         */
        const val EDUCATOR_ROLE = "educator"

        /**
         * The match ignores case, so upper- and lower-case letters are both accepted in every part
         * of the address.
         */
        val VALID_EMAIL_ADDRESS_REGEX: Pattern =
            Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}\$", Pattern.CASE_INSENSITIVE)
    }
}
