/*
 * Fetches every question of a session, loads the first one by its identifier, and dispatches that
 * question together with the number of questions. The two use cases run one after the other in a
 * single chain, and both executors are handed to applyAsyncSchedulers. The new state and the
 * optional callback are both produced in the success consumer. A failure at any step skips the
 * dispatch and reaches only the callback.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.details.domain.interactor.GetAllQuestionsUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

/**
 * Loads the list of questions for a session, then loads the first question
 * and publishes it together with the total number of questions.
 */
class GetQuestionsReducer @Inject constructor(
    private val getAllQuestionsUseCase: GetAllQuestionsUseCase,
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<Unit, SessionDetailsUIState>(threadExecutor, postExecutor) {

    /**
     * Returns the subscription's Disposable so the caller can cancel the chain. The Unit param is
     * passed unchanged to the list use case.
     */
    override fun reduceInternally(param: Unit, callback: ((Result<Unit>) -> Unit)?): Disposable {
        return getAllQuestionsUseCase.build(param)
            .flatMap {
                // The list's size travels alongside the loaded question in a pair, so 12 questions
                // give (first question, 12). An empty list makes it[0] throw inside flatMap, which
                // goes to the error consumer.
                loadQuestionUseCase.build(it[0].identifier).map { firstQuestion ->
                    firstQuestion to it.size
                }
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // In the pair, first is the loaded question and second is the total count. Exam
                // mode is switched off here.
                dispatch(state.copy(
                    isLoading = false,
                    question = it.first.toUIState(),
                    questionsTotalCount = it.second,
                    currentQuestionId = it.first.identifier,
                    isExamMode = false
                ))
                // Invoked only after the dispatch, and a null callback means the caller is not
                // notified.
                callback?.invoke(Result.success(Unit))
            }, {
                callback?.invoke(Result.failure(it))
            })
    }
}
