/*
 * Signs the user out through SignOutUseCase and announces the end on
 * onUserSignedOutWithPaymentStatus, carrying a payment flag supplied by the caller. The use case
 * runs with the injected executors, and its subscription is registered through the base class's
 * addDisposable.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase

import unnamed.applyAsyncSchedulers

import javax.inject.Inject

class SignOutViewModel @Inject constructor(
    private val signOutUseCase: SignOutUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : EngageViewModel() {

    /**
     * Carries the flag passed to signOut and is set only when the sign-out stream ends.
     */
    val onUserSignedOutWithPaymentStatus = SingleLiveEvent<Boolean>()

    /**
     * The caller's flag is echoed back once sign-out ends, also when it fails, so the waiting
     * screen always moves on to sign-in.
     */
    fun signOut(withPaymentStatus: Boolean) {
        // onErrorComplete turns any sign-out error into normal completion, so the subscribe lambda
        // alone covers both outcomes.
        addDisposable(
            signOutUseCase.build(Unit).onErrorComplete().applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe {
                    onUserSignedOutWithPaymentStatus.value = withPaymentStatus
                }
        )
    }
}
