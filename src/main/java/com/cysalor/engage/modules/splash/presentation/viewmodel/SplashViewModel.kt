package com.cysalor.engage.modules.splash.presentation.viewmodel

import com.cysalor.engage.base.presentation.viewmodel.EngageViewModel
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.presentation.view.SingleLiveEvent
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.addTo
import unnamed.applyAsyncSchedulers

class SplashViewModel @Inject constructor(
    private val isLoggedInUseCase: IsUserLoggedInUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : EngageViewModel() {

    /*************************** Constants ***************************/
    companion object {
        /**
         * Splash duration in milliseconds, used with TimeUnit.MILLISECONDS below.
         */
        private const val SPLASH_TIME = 3000L
    }

    val isLoggedInLiveData = SingleLiveEvent<Boolean>()

    fun isLoggedIn() {
        // The delay starts after the use case emits, so the splash lasts the login lookup time
        // plus 3 seconds. A failed lookup counts as no stored user, so the splash still moves on.
        isLoggedInUseCase.build(Unit)
            .delay(SPLASH_TIME, TimeUnit.MILLISECONDS)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                isLoggedInLiveData.value = it
            }, {
                isLoggedInLiveData.value = false
            })
            .addTo(compositeDisposable)
    }
}
