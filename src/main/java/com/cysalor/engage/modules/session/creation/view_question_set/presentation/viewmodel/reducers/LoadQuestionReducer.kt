/*
 * Loads one question by id through LoadQuestionUseCase and turns each stage of that load into a
 * copy of QuestionSetsViewUIState sent through dispatch. A subscription first raises the
 * question-loading flag, then either success or failure lowers it. The work is scheduled with the
 * same ThreadExecutor and PostExecutionThread that the StateReducer base receives.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.core.domain.interactor.LoadQuestionUseCase
import com.cysalor.engage.modules.session.core.presentation.uimodel.toUIState
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIState

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

import unnamed.applyAsyncSchedulers

/**
 * [StateReducer] for loading a question and dispatching its state.
 */
class LoadQuestionReducer @Inject constructor(
        private val loadQuestionUseCase: LoadQuestionUseCase,
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread
) : StateReducer<String, QuestionSetsViewUIState>(threadExecutor, postExecutor) {

    /**
     * Each update is built with state.copy, so any field it does not name keeps the value held at
     * that moment.
     */
    override fun reduceInternally(
            questionId: String,
            callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        // The base class gets the returned Disposable; disposing it before the result arrives
        // means neither branch dispatches.
        return loadQuestionUseCase.build(questionId)
                .doOnSubscribe {
                    // The flag goes up as soon as the chain is subscribed, and isWebLoading is
                    // left unchanged here.
                    dispatch(state.copy(isQuestionLoading = true))
                }
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({
                    // On success, the loaded question replaces the previous one, and both loading
                    // flags are cleared in the same dispatch.
                    dispatch(
                            state.copy(
                                    question = it.toUIState(),
                                    currentQuestionId = it.identifier,
                                    isQuestionLoaded = true,
                                    isQuestionLoading = false,
                                    isWebLoading = false
                            )
                    )
                }, {
                    // The error is only logged and not passed on, so the previous question and
                    // isQuestionLoaded stay as they were.
                    Timber.e(it)
                    // A failed load turns both loading flags off.
                    dispatch(state.copy(isQuestionLoading = false, isWebLoading = false))
                })
    }
}
