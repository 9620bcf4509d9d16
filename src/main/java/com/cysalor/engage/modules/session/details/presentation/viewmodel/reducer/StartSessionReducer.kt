/*
 * Starts a session and then loads its questions as one reactive chain. The outcome is reported
 * through an optional callback, not through returned data. The UI state is marked as loading as
 * soon as the chain is subscribed, and the returned Disposable lets the caller cancel the work.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.details.domain.entity.param.BeginSessionParam
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.StartSessionUseCase
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import io.reactivex.disposables.Disposable
import unnamed.applyAsyncSchedulers
import javax.inject.Inject

class StartSessionReducer @Inject constructor(
    private val startSessionUseCase: StartSessionUseCase,
    private val sessionQuestionsUseCase: GetSessionQuestionsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<BeginSessionParam, SessionDetailsUIState>(
    threadExecutor,
    postExecutor
) {

    /**
     * The callback gets Result.success(Unit) on the success path or Result.failure with the error.
     * When it is null the outcome is dropped, but the work still runs until the Disposable is
     * disposed.
     */
    override fun reduceInternally(
        param: BeginSessionParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        // andThen subscribes to the questions request only after the start request completes. If
        // starting fails, the questions request is skipped and the chain goes straight to the
        // failure branch.
        return startSessionUseCase.build(param.sessionId)
            .doOnSubscribe { dispatch(state.copy(isLoading = true)) }
            .andThen(sessionQuestionsUseCase.build(param))
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { callback?.invoke(Result.success(Unit)) },
                { callback?.invoke(Result.failure(it)) }
            )
    }
}
