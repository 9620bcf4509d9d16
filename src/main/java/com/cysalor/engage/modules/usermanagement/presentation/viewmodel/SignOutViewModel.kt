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

    val onUserSignedOutWithPaymentStatus = SingleLiveEvent<Boolean>()

    /**
     * The caller's flag is echoed back only after sign-out succeeds.
     */
    fun signOut(withPaymentStatus: Boolean) {
        addDisposable(
            signOutUseCase.build(Unit).applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({
                    // Failures go to an empty handler, so a failed sign-out emits no event.
                    onUserSignedOutWithPaymentStatus.value = withPaymentStatus
                }, {})
        )
    }
}
