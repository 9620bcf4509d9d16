/*
 * Runs the password step of sign-in and reports each state through passwordStepUIModel. signIn
 * first publishes a loading state, then runs the sign-in use case with the four identifiers. After
 * that it publishes exactly one outcome. Success gives a next-page state, and a
 * PaymentRequiredError gives a return-to-email-step state. Any other error becomes a string
 * resource id to show. The subscription is added to the base class's compositeDisposable.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessages
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.InvalidPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.param.SignInParam
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase

import unnamed.addTo
import unnamed.applyAsyncSchedulers

import javax.inject.Inject

class PasswordStepViewModel @Inject constructor(
    private val signInUseCase: SignInUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : EngageViewModel() {

    val passwordStepUIModel = SingleLiveEvent<PasswordStepUIModel>()

    fun signIn(email: String, password: String, userId: String, portalId: String) {
        // Loading is published before the request is built, so the screen switches to it even if
        // the result arrives almost at once.
        passwordStepUIModel.value = PasswordStepUIModel(showLoading = true)
        // The mapped user is never read, because the success handler ignores its argument; only a
        // successful result matters here.
        signInUseCase.build(SignInParam(email, password, userId, portalId)).map { it.user }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ mapResultToUIModel() }, ::mapErrorToUIModel)
            .addTo(compositeDisposable)
    }

    private fun mapErrorToUIModel(throwable: Throwable) {
        // A payment error carries no message, only the flag that sends the user back to the email
        // step.
        passwordStepUIModel.value =
            if (throwable is PaymentRequiredError) PasswordStepUIModel(returnToEmailStep = true)
            else PasswordStepUIModel(error = getErrorMessage(throwable))
    }

    private fun getErrorMessage(throwable: Throwable): Int {
        // Checks use equality against the domain error values. NotWellFormattedPassword and
        // InvalidPassword share msgIncorrectPassword, and anything else goes to
        // getDefaultErrorMessages.
        return when {
            throwable == EmptyPassword -> R.string.msg_fill_password
            throwable == NotWellFormattedPassword
                    || throwable == InvalidPassword -> R.string.msgIncorrectPassword
            else -> getDefaultErrorMessages(throwable)
        }
    }

    private fun mapResultToUIModel() {
        passwordStepUIModel.value = PasswordStepUIModel(showNextPage = true)
    }
}
