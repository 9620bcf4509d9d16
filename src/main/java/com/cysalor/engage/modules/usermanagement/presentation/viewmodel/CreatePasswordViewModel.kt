/*
 * Drives the create-password screen by turning one use-case call into a sequence of screen states.
 * createUserPassword first publishes a loading state, then builds the use case from the inputs and
 * runs it through applyAsyncSchedulers with the injected executors. Success or failure each
 * replace the whole CreatePasswordUIModel, and the subscription is kept in the inherited
 * compositeDisposable.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import androidx.annotation.StringRes
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessages
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyConfirmPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyCreationPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotMatchedPasswords
import com.cysalor.engage.modules.usermanagement.domain.entity.NotWellFormattedPassword
import com.cysalor.engage.modules.usermanagement.domain.entity.PaymentRequiredError
import com.cysalor.engage.modules.usermanagement.domain.entity.param.CreatePasswordParam
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase
import io.reactivex.functions.Consumer
import javax.inject.Inject
import unnamed.addTo
import unnamed.applyAsyncSchedulers

class CreatePasswordViewModel @Inject constructor(
  private val createUserPassword: CreateUserPasswordUseCase,
  private val threadExecutor: ThreadExecutor,
  private val postExecutor: PostExecutionThread
) : EngageViewModel() {
  /**
   * Every emission is a complete model, so each state must set all flags explicitly; leaving one
   * out falls back to its default rather than keeping the previous value.
   */
  val createPasswordUIModel = SingleLiveEvent<CreatePasswordUIModel>()

  fun createUserPassword(
    email: String,
    password: String,
    confirmPassword: String,
    userId: String,
    portalId: String
  ) {
    //Setting loading state to true
    createPasswordUIModel.value =
        CreatePasswordUIModel(showLoading = true, error = null, showNextPage = false)
    val params = CreatePasswordParam(
        password = password, confirmPassword = confirmPassword, userId = userId,
        email = email, portalId = portalId
    )
    // Success only needs to signal completion, because mapResultToUIModel takes no argument and
    // ignores the mapped user.
    val createPasswordObservable = createUserPassword.build(params).map { it.user }
        .applyAsyncSchedulers(threadExecutor, postExecutor)
    // Both callbacks assign createPasswordUIModel.value, so they rely on results being delivered on
    // postExecutor's thread.
    createPasswordObservable.subscribe(
        Consumer { mapResultToUIModel() }, Consumer { mapErrorToUIModel(it) }).addTo(
        compositeDisposable)
  }

  private fun mapErrorToUIModel(throwable: Throwable) {
    // A PaymentRequiredError carries no message and sets returnToEmailStep instead, so the screen
    // goes back a step rather than showing an error.
    when (throwable) {
      is PaymentRequiredError ->
        createPasswordUIModel.value = CreatePasswordUIModel(
            showLoading = false, error = null, showNextPage = false, returnToEmailStep = true
        )
    else ->
      createPasswordUIModel.value = CreatePasswordUIModel(
          showLoading = false, error = getErrorMessage(throwable), showNextPage = false
      )
    }
  }

  @StringRes
  private fun getErrorMessage(throwable: Throwable): Int {
    // The first four cases compare by equality against those objects, so for example
    // NotMatchedPasswords maps to R.string.msgNotMatchingPasswords, while any other throwable gets
    // its message from getDefaultErrorMessages.
    return when (throwable) {
      EmptyCreationPasswords -> R.string.msg_fill_password
      EmptyConfirmPassword -> R.string.msg_fill_confirm_password
      NotMatchedPasswords -> R.string.msgNotMatchingPasswords
      NotWellFormattedPassword -> R.string.msgNotWellFormattedNewPassword
      else -> getDefaultErrorMessages(throwable)
    }
  }

  /**
   * Success clears both the loading flag and the error, and sets showNextPage.
   */
  private fun mapResultToUIModel() {
    createPasswordUIModel.value =
        CreatePasswordUIModel(showLoading = false, error = null, showNextPage = true)
  }
}
