/*
 * Loads the question-set list as soon as the view model is created and exposes it through
 * StateViewModel's state and updateState. getQuestionSets marks loading when subscribed, then
 * stores either the mapped payload or an empty list together with the error. mapStateToUIModel
 * derives loader, empty-view, list, error-message and navigation values from the new state. Both
 * use cases run through applyAsyncSchedulers with the injected executors, and each subscription is
 * added to compositeDisposable. Deleting a set logs failures only and never changes state or
 * reloads the list.
 */
package com.cysalor.engage.modules.session.list.presentation.viewmodel

import com.cysalor.engage.base.presentation.Identifiable
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessagesNullable
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteQuestionSetUseCase
import com.cysalor.engage.modules.session.list.domain.interactor.GetQuestionSetsUseCase
import com.cysalor.engage.modules.session.list.presentation.uimodel.QuestionSetsUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.QuestionSetsUIState
import com.cysalor.engage.modules.session.list.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.list.presentation.uimodel.toUIState

import javax.inject.Inject

import timber.log.Timber

import unnamed.addTo
import unnamed.applyAsyncSchedulers

class QuestionSetsViewModel @Inject constructor(
    private val getQuestionSetsUseCase: GetQuestionSetsUseCase,
    private val deleteQuestionSetUseCase: DeleteQuestionSetUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateViewModel<QuestionSetsUIState, QuestionSetsUIModel>(INITIAL_STATE) {

    companion object {
        /**
         * The start state has no loading, no list and no error. Because questionSets is null, the
         * empty view stays hidden until a load finishes.
         */
        private val INITIAL_STATE =
            QuestionSetsUIState(
                isLoading = false,
                questionSets = null,
                error = null
            )
    }

    init {
        updateState(INITIAL_STATE)
        // Loading starts from the constructor, so no call from the screen is needed for the first
        // fetch.
        getQuestionSets()
    }

    /**
     * isEmpty stays false while questionSets is null, that is, before any load finishes. After a
     * failure the list is set to empty, so isEmpty becomes true alongside the error.
     * navigateToEmailStepScreen is null when there is no error.
     */
    override fun mapStateToUIModel(
        lastObservedState: QuestionSetsUIState,
        newState: QuestionSetsUIState
    ): QuestionSetsUIModel {
        // lastObservedState is not read, so the model depends only on newState. For example,
        // isLoading true with a null list shows the loader, hides the empty view and passes a null
        // list.
        return QuestionSetsUIModel(
            showQuestionSetsLoader = newState.isLoading,
            showQuestionSetsEmptyView = newState.questionSets?.isEmpty() ?: false,
            questionSets = newState.questionSets?.map { it.toUIModel() },
            showQuestionSetsError = newState.error.getDefaultErrorMessagesNullable(),
            navigateToEmailStepScreen = newState.error?.isPaymentError()
        )
    }

    /**
     * Only identifiers are compared, so two items with the same identifier but different fields
     * count as the same content.
     */
    fun <T : Identifiable> areContentTheSame(oldModel: T, newModel: T): Boolean {
        return oldModel.identifier == newModel.identifier
    }

    fun getQuestionSets() {
        // On success the error is reset to null, so a later successful retry clears an earlier
        // error. Three payload items become three UI states with the empty view hidden, while an
        // empty payload shows the empty view.
        getQuestionSetsUseCase.build(Unit)
            .doOnSubscribe { updateState(state.copy(isLoading = true)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { payload ->
                    updateState(
                        state.copy(
                            isLoading = false,
                            questionSets = payload.map { it.toUIState() },
                            error = null
                        )
                    )
                },
                { error ->
                    updateState(
                        state.copy(
                            isLoading = false,
                            questionSets = emptyList(),
                            error = error
                        )
                    )
                }
            ).addTo(compositeDisposable)
    }

    fun deleteQuestionSet(questionSetId: String) {
        // The success handler is empty. The removed set stays in state until getQuestionSets runs
        // again.
        deleteQuestionSetUseCase.build(questionSetId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
            }, {
                // The failure is only logged through Timber; the UI model does not change.
                Timber.e(it)
            }).addTo(compositeDisposable)
    }
}
