/*
 * Moves the session details screen forward by one question. It fetches the question that follows
 * param.questionId, fetches that question's answers only when it has been sent, and folds both
 * into SessionDetailsUIState. A single Single chain in reduceInternally carries the work: it sets
 * a loading flag on subscription, passes the question and its optional answers on as a Pair, and
 * the subscriber writes the final state before reporting to the optional callback. Every dispatch
 * copies the current state, so fields this reducer does not set are kept.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.details.domain.interactor.GetNextQuestionUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase
import com.cysalor.engage.modules.session.details.domain.param.AnswerUpdateParam
import com.cysalor.engage.modules.session.details.domain.param.QuestionInfoParam
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toAnalyticsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toUIState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import unnamed.applyAsyncSchedulers
import javax.inject.Inject

/**
 * Loads the next question and, when it has already been sent, its answers,
 * then updates the session details state with them.
 */
class GetNextQuestionReducer @Inject constructor(
    private val getNextQuestionUseCase: GetNextQuestionUseCase,
    private val getQuestionAnswers: GetQuestionAnswersUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<QuestionInfoParam, SessionDetailsUIState>(
    threadExecutor, postExecutor
) {
    /**
     * Returns the subscription, so the caller can dispose it to drop a result that is still
     * pending.
     */
    override fun reduceInternally(param: QuestionInfoParam, callback: ((Result<Unit>) -> Unit)?): Disposable {
        return getNextQuestionUseCase.build(param.questionId)
            .flatMap {
                // Unsent questions skip the answers request. The null second value in the Pair
                // later selects the branch that clears the analytics.
                if (it.isSent) {
                    getQuestionAnswers.build(AnswerUpdateParam(param.sessionId, it.identifier))
                        .map { answers ->
                            Pair(it, answers)
                        }
                } else
                    Single.just(Pair(it, null))
            }
            .doOnSubscribe {
                // Sets only the loading flag on subscription. The question and analytics on screen
                // stay as they are until a result arrives.
                dispatch(state.copy(
                    isQuestionLoading = true,
                ))
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                // A non-null answers list, even an empty one, takes the first branch. Every answer
                // entity gets the same total: the students of all answers counted together. For
                // example, answers with 3 and 2 students each receive 5. An empty list yields
                // empty analytics.
                dispatch(
                    if (it.second != null) state.copy(
                        isQuestionLoading = false,
                        question = it.first.toUIState(),
                        currentQuestionId = it.first.identifier,
                        questionAnalytics = it.second!!.map { entity ->
                            entity.toAnalyticsUIState(it.second!!.map { item ->
                                item.students
                            }.flatten().count())
                        }.toMutableList()
                    ) else state.copy(
                        isQuestionLoading = false,
                        question = it.first.toUIState(),
                        currentQuestionId = it.first.identifier,
                        questionAnalytics = mutableListOf()
                    )
                )
                // Success is reported only after the new state has been dispatched.
                callback?.invoke(Result.success(Unit))
            }, {
                // Errors from either use case reach the callback. No state is dispatched on this
                // path.
                callback?.invoke(Result.failure(it))
            })
    }
}
