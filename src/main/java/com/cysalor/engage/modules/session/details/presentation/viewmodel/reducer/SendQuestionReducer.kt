package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.details.domain.interactor.GetAnswerUpdatesUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.SendQuestionUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionStatusUseCase
import com.cysalor.engage.modules.session.details.domain.param.AnswerUpdateParam
import com.cysalor.engage.modules.session.details.domain.param.SendQuestionParam
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toAnalyticsUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

/**
 * Sends the question and updates its status, then keeps the analytics
 * up to date with every incoming answer update.
 */
class SendQuestionReducer @Inject constructor(
    private val sendQuestionUseCase: SendQuestionUseCase,
    private val updateQuestionStatusUseCase: UpdateQuestionStatusUseCase,
    private val getQuestionAnswers: GetQuestionAnswersUseCase,
    private val getAnswerUpdatesUseCase: GetAnswerUpdatesUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<SendQuestionParam, SessionDetailsUIState>(threadExecutor, postExecutor) {

    /**
     * Send, status update and answer fetch run in that order, each starting only after the
     * previous one completes. The stream then stays open and emits once per answer update, so the
     * state and callback fire repeatedly.
     */
    override fun reduceInternally(param: SendQuestionParam, callback: ((Result<Unit>) -> Unit)?): Disposable {
        val answersParam = AnswerUpdateParam(param.sessionId, param.questionId)
        return sendQuestionUseCase.build(param)
            .doOnSubscribe {
                dispatch(state.copy(isSendQuestionLoading = true))
            }
            .andThen(updateQuestionStatusUseCase.build(param.questionId))
            .andThen(getQuestionAnswers.build(answersParam))
            .map {
                // A mutable copy lets updates be written in place, and the same list is emitted
                // again after each one.
                it.toMutableList()
            }
            .flatMapPublisher { allAnswers ->
                // Each update replaces the answer with its id. The first item of the updates is a
                // blank answer, not a change: the answers as read stand in for it.
                getAnswerUpdatesUseCase.build(answersParam).skip(1).map { update ->
                    allAnswers.replaceAll { if (it.id == update.id) update else it }
                    allAnswers
                }.startWith(allAnswers)
            }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ allAnswers ->
                val totalStudents = allAnswers.sumBy { it.students.size }

                // totalStudents is the total number of students across all answers. For example,
                // answers with 3, 5 and 2 students give 10, and each analytics entry is built
                // against that total. state.question must already be set here.
                dispatch(state.copy(
                    isSendQuestionLoading = false,
                    isExamMode = true,
                    question = state.question!!.copy(
                        isSent = true
                    ),
                    questionAnalytics = allAnswers.map { it.toAnalyticsUIState(totalStudents) }.toMutableList()
                ))
                callback?.invoke(Result.success(Unit))
            }, {
                callback?.invoke(Result.failure(it))
            })
    }
}
