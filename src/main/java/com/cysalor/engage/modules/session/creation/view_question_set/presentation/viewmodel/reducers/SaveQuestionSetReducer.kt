/*
 * Saves a question set through SaveQuestionSetUseCase and shows the save's progress in the two
 * button-enable flags of QuestionSetsViewUIState. When the chain is subscribed, the button for the
 * chosen action is disabled. When the save ends, both buttons are enabled again and
 * isCreatedQuestionSetSuccessful records the outcome. Only the question set goes to the use case;
 * param.assign shapes only the state.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.SaveQuestionSetUseCase
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.SaveQuestionSetParam
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIState

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import unnamed.applyAsyncSchedulers

/**
 * [StateReducer] for dispatching save question set state.
 */
class SaveQuestionSetReducer @Inject constructor(
        private val saveQuestionSetUseCase: SaveQuestionSetUseCase,
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread
) : StateReducer<SaveQuestionSetParam, QuestionSetsViewUIState>(
        threadExecutor,
        postExecutor
) {

    /**
     * Every dispatch copies the current state, so fields that are not named, such as the question
     * data, carry over.
     */
    override fun reduceInternally(
            param: SaveQuestionSetParam,
            callback: ((Result<Unit>) -> Unit)?
    ): Disposable {

        // The use case is built from param.questionSet alone, so the assign choice never reaches
        // the save itself.
        return saveQuestionSetUseCase.build(param.questionSet)
                .doOnSubscribe {
                    // With assign = true, enableCreateQuestionSet stays true and
                    // enableCreateAndAssignQuestionSet becomes false. With assign = false it is
                    // the other way round, so the pressed button is the one that is greyed out.
                    dispatch(state.copy(
                            enableCreateQuestionSet = param.assign,
                            enableCreateAndAssignQuestionSet = !param.assign
                    ))
                }
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({
                    // isCreatedQuestionSetSuccessful becomes true, and assign mirrors param.assign, so a save without
                    // assignment reports assign = false.
                    dispatch(
                            state.copy(
                                    enableCreateQuestionSet = true,
                                    enableCreateAndAssignQuestionSet = true,
                                    isCreatedQuestionSetSuccessful = true,
                                    assign = param.assign
                            )
                    )
                }, {
                    // On failure isCreatedQuestionSetSuccessful becomes false and assign is left as it was.
                    dispatch(state.copy(
                            enableCreateQuestionSet = true,
                            enableCreateAndAssignQuestionSet = true,
                            isCreatedQuestionSetSuccessful = false
                    ))
                })
    }
}
