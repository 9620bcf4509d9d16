/*
 * Joins a session by its id, then requests that session's questions, and stores the value returned
 * by the join as the current question id. The loading flag is dispatched on subscription, before
 * either call runs. The questions result is mapped away, so only the join's value reaches the
 * state.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.details.domain.entity.param.BeginSessionParam
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

/**
 * BeginSessionParam supplies both the session id for the join and the whole input of the questions
 * use case.
 */
class JoinSessionReducer @Inject constructor(
    private val joinSessionUseCase: JoinSessionUseCase,
    private val sessionQuestionsUseCase: GetSessionQuestionsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<BeginSessionParam, SessionDetailsUIState>(threadExecutor, postExecutor) {

    override fun reduceInternally(param: BeginSessionParam, callback: ((Result<Unit>) -> Unit)?): Disposable {
        // The questions request starts only after the join emits. A failed join never fetches
        // questions, and a failed fetch leaves currentQuestionId unchanged.
        return joinSessionUseCase
            .build(param.sessionId)
            .doOnSubscribe { dispatch(state.copy(isLoading = true)) }
            .flatMap { currentQuestionId ->
                sessionQuestionsUseCase.build(param).map { currentQuestionId }
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ currentQuestionId ->
                dispatch(state.copy(currentQuestionId = currentQuestionId))
                // Called only once both calls have succeeded and the id has been dispatched.
                callback?.invoke(Result.success(Unit))
            }, {
                // Errors from either call arrive here with no state dispatch.
                callback?.invoke(Result.failure(it))
            })
    }
}
