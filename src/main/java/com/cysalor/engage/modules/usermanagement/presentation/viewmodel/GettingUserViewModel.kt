/*
 * Fetches the current user once, when the view model is created, and publishes it through
 * onUserAvailable on the post-execution thread.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.usermanagement.domain.entity.UserEntity
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase
import timber.log.Timber
import unnamed.applyAsyncSchedulers
import javax.inject.Inject

class GettingUserViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : EngageViewModel() {

    val onUserAvailable = MutableLiveData<UserEntity>()

    /**
     * The request starts in init, so observers that attach later still receive the value
     * MutableLiveData keeps. Failures are only logged through Timber and leave onUserAvailable
     * unset. The subscription goes to addDisposable.
     */
    init {
        addDisposable(
            getUserUseCase
                .build(Unit)
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe(
                    { onUserAvailable.value = it.user },
                    Timber::e
                )
        )
    }
}
