/*
 * Checks an entered email with VerifyUserUseCase and turns the outcome into screen state and
 * navigation. verifyUser marks the state as processing. It then writes the returned user id,
 * portal id and verification state, or the error, back into EmailStepState. Each state change
 * passes through onStateUpdated, which emits a LoginNavigation event for educator results, and
 * through mapStateToUIModel, which picks the error text and either the payment-blocked or the
 * sign-in styling. resetEmailState clears the stored verification result.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessages
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyEmailError
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedEmailError
import com.cysalor.engage.modules.usermanagement.domain.interactor.EmailVerificationState
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase
import com.cysalor.engage.modules.usermanagement.presentation.uimodel.EmailStepUIModel
import unnamed.addTo
import unnamed.applyAsyncSchedulers
import javax.inject.Inject

class EmailStepViewModel @Inject constructor(
    private val verifyUser: VerifyUserUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateViewModel<EmailStepViewModel.EmailStepState, EmailStepUIModel>(INITIAL_STATE) {

    val loginNavigation = SingleLiveEvent<LoginNavigation>()

    fun verifyUser(email: String) {
        // The email is trimmed both for the request and for the stored state, so surrounding
        // spaces reach neither the use case nor the navigation event.
        verifyUser.build(email.trim())
            .doOnSubscribe { updateState(EmailStepState(true, email.trim())) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    updateState(
                        state.copy(
                            processing = false,
                            userId = it.userId,
                            portalId = it.portalId,
                            emailState = it.emailVerificationState
                        )
                    )
                },
                { updateState(state.copy(processing = false, error = it)) }
            ).addTo(compositeDisposable)
    }

    /**
     * With emailState null, onStateUpdated maps to EMAIL_NOT_VERIFIED, so this update emits no
     * navigation event.
     */
    fun resetEmailState() {
        updateState(state.copy(emailState = null))
    }

    override fun onStateUpdated(
        oldState: EmailStepState,
        newState: EmailStepState
    ) {
        super.onStateUpdated(oldState, newState)

        val step = mapEmailStateToLoginStep(newState.emailState)
        // emailState becomes Educator or NewEducator only in verifyUser's success branch, after
        // doOnSubscribe has already set email, which is what the !! below relies on. Missing ids
        // are passed on as empty strings.
        if (step != LoginStep.EMAIL_NOT_VERIFIED) {
            loginNavigation.value =
                LoginNavigation(
                    step,
                    newState.email!!,
                    newState.userId ?: "",
                    newState.portalId ?: ""
                )
        }
    }

    override fun mapStateToUIModel(
        oldState: EmailStepState,
        newState: EmailStepState
    ): EmailStepUIModel {
        // Only payment-blocked users get the payment shape and ocean blue colour. Every other
        // case, including having no error at all, uses the red sign-in styling.
        val isPaymentBlocked = newState.emailState == EmailVerificationState.PaymentBlockedUser
        return EmailStepUIModel(
            newState.processing,
            newState.email,
            mapStateToUIError(newState.emailState, newState.error),
            if (isPaymentBlocked) R.drawable.shape_tv_payment_error else R.drawable.shape_tv_signin_error,
            if (isPaymentBlocked) R.color.colorOceanBlue else R.color.colorRed
        )
    }

    private fun mapEmailStateToLoginStep(emailState: EmailVerificationState?): LoginStep {
        return when (emailState) {
            EmailVerificationState.Educator -> LoginStep.EDUCATOR
            EmailVerificationState.NewEducator -> LoginStep.NEW_EDUCATOR
            else -> LoginStep.EMAIL_NOT_VERIFIED
        }
    }

    private fun mapStateToUIError(
        emailState: EmailVerificationState?,
        error: Throwable?
    ): Int? =
        when {
            // A thrown error takes precedence over emailState. For example, UserNotFound with no
            // error gives msgInvalidEmail, while Educator, NewEducator and a null state give no
            // message.
            error != null -> {
                when (error) {
                    EmptyEmailError -> R.string.msg_fill_email
                    NotWellFormattedEmailError -> R.string.msgNotWellFormattedEmail
                    else -> getDefaultErrorMessages(error)
                }
            }

            emailState != null -> {
                when (emailState) {
                    EmailVerificationState.NotAllowedUser -> R.string.msgNotAllowedUser
                    EmailVerificationState.UserNotFound -> R.string.msgInvalidEmail
                    EmailVerificationState.PaymentBlockedUser -> R.string.payment_blocked_msg
                    else -> null
                }
            }

            else -> null
        }

    enum class LoginStep {
        EMAIL_NOT_VERIFIED,
        NEW_EDUCATOR,
        EDUCATOR
    }

    /**
     * processing is true only from subscription until the result or error arrives.
     */
    data class EmailStepState(
        val processing: Boolean = false,
        val email: String? = null,
        val userId: String? = null,
        val portalId: String? = null,
        val emailState: EmailVerificationState? = null,
        val error: Throwable? = null
    )

    data class LoginNavigation(
        val loginStep: LoginStep,
        val email: String,
        val userId: String,
        val portalId: String
    )

    companion object {
        val INITIAL_STATE = EmailStepState()
    }
}
