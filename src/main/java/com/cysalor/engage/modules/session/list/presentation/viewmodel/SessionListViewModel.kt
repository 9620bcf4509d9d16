/*
 * Keeps the session list screen's state and turns each state change into a UI model for the view.
 * Creating the view model loads the sessions once. The Rx chains in `getSessions` and
 * `deleteSession` run on the injected executors and report back through `updateState`. Their
 * subscriptions are added to `compositeDisposable`. The lookup helpers read the latest `state`, so
 * they only give useful answers after a load has succeeded.
 */
package com.cysalor.engage.modules.session.list.presentation.viewmodel

import com.cysalor.engage.base.presentation.Identifiable
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessagesNullable
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.SessionStatus
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteSessionUseCase
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionsUseCase
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionListUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionListUIState
import com.cysalor.engage.modules.session.list.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.toUIState

import javax.inject.Inject

import timber.log.Timber

import unnamed.addTo
import unnamed.applyAsyncSchedulers

class SessionListViewModel @Inject constructor(
    private val sessionsUseCase: GetSessionsUseCase,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
) : StateViewModel<SessionListUIState, SessionListUIModel>(INITIAL_STATE) {

    /**
     * Emits the initial state first, so observers get a model before the first load starts.
     */
    init {
        updateState(INITIAL_STATE)
        getSessions()
    }

    companion object {
        /**
         * Not loading, with null sessions and null error, so the empty view stays hidden until a
         * load finishes.
         */
        private val INITIAL_STATE: SessionListUIState = SessionListUIState(false, null, null)
    }

    override fun mapStateToUIModel(
        lastObservedState: SessionListUIState,
        newState: SessionListUIState,
    ): SessionListUIModel {
        // The empty view shows only when the list is non-null and empty, so a null list gives
        // false. `navigateToEmailStepScreen` is null whenever there is no error.
        return SessionListUIModel(
            showSessionsLoader = newState.isLoading,
            showSessionsEmptyView = newState.sessions?.isEmpty() ?: false,
            sessions = newState.sessions?.map { it.toUIModel() },
            showSessionsError = newState.error.getDefaultErrorMessagesNullable(),
            navigateToEmailStepScreen = newState.error?.isPaymentError()
        )
    }

    /**
     * Relies on `equals` only, so it is meaningful for types with value equality.
     */
    fun <T : Identifiable> areContentTheSame(oldModel: T, newModel: T): Boolean {
        return oldModel == newModel
    }

    fun getSessions() {
        // `doOnSubscribe` sets `isLoading` before any result arrives. The success and error
        // handlers both clear it.
        sessionsUseCase.build(Unit)
            .doOnSubscribe {
                updateState(
                    state.copy(
                        isLoading = true
                    )
                )
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ sessions ->
                updateState(
                    state.copy(
                        isLoading = false,
                        sessions = sessions.map { it.toUIState() },
                        error = null
                    )
                )
            }, { error ->
                updateState(
                    state.copy(
                        isLoading = false,
                        sessions = listOf(),
                        error = error
                    )
                )
                // The error branch sets `sessions` to an empty list. The empty view is therefore
                // shown together with the error message.
                Timber.e(error)
            }).addTo(compositeDisposable)
    }

    fun deleteSession(sessionId: String) {
        // Success leaves the state unchanged, so the shown list is not refreshed by this call.
        deleteSessionUseCase.build(sessionId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
            }, { error ->
                Timber.e(error)
            }).addTo(compositeDisposable)
    }

    // Blocked when the given session is not in progress while some other session is.
    fun isStartNewSessionBlocked(id: String): Boolean =
        state.sessions?.firstOrNull { it.id == id }?.status != SessionStatus.IN_PROGRESS.status &&
            (state.sessions?.any {
                // With A in progress and B not, `isStartNewSessionBlocked("B")` is true and
                // `isStartNewSessionBlocked("A")` is false. An unknown id has a null status, so it
                // is blocked whenever any session is in progress.
                it.status == SessionStatus.IN_PROGRESS.status
            } ?: false)

    /**
     * Returns null when no sessions are loaded or the id is absent.
     */
    fun getStatus(id: String): String? =
        state.sessions?.firstOrNull { it.id == id }?.status
}
