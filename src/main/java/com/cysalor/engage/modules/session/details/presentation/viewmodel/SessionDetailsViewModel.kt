/*
 * Drives a live session screen: starting or joining a session, moving between its questions,
 * sending or stopping a question and ending the session, and turns each state change into a UI
 * model. Reducers get the shared stateModifier and update SessionDetailsUIState themselves, while
 * the end and stop use cases are subscribed here and set their loading flags around the call. A
 * successful start goes on to load the question list, and a successful join goes on to load the
 * active question. Every subscription goes into compositeDisposable. The subscription that follows
 * the shown question's answers is also kept in answersDisposable, so navigation or a stop can
 * cancel it alone.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel

import com.cysalor.engage.base.presentation.Identifiable
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessagesNullable
import com.cysalor.engage.base.presentation.viewmodel.isPaymentError
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.details.domain.entity.param.BeginSessionParam
import com.cysalor.engage.modules.session.details.domain.interactor.EndSessionUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.StopQuestionUseCase
import com.cysalor.engage.modules.session.details.domain.param.ActiveQuestionParam
import com.cysalor.engage.modules.session.details.domain.param.QuestionInfoParam
import com.cysalor.engage.modules.session.details.domain.param.SendQuestionParam
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIModel
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetActiveQuestionReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetNextQuestionReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetPreviousQuestionReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetQuestionsReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.SendQuestionReducer
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.StartSessionReducer

import io.reactivex.disposables.Disposable
import unnamed.addTo
import unnamed.applyAsyncSchedulers

import javax.inject.Inject

/**
 * Its starting state comes from INITIAL_STATE, so the screen opens loading, in exam mode and with
 * no question.
 */
class SessionDetailsViewModel @Inject constructor(
    private val startSessionReducer: StartSessionReducer,
    private val joinSessionReducer: JoinSessionReducer,
    private val endSessionUseCase: EndSessionUseCase,
    private val getQuestionsReducer: GetQuestionsReducer,
    private val getActiveQuestionReducer: GetActiveQuestionReducer,
    private val sendQuestionReducer: SendQuestionReducer,
    private val stopQuestionUseCase: StopQuestionUseCase,
    private val getNextQuestionsReducer: GetNextQuestionReducer,
    private val getPreviousQuestionsReducer: GetPreviousQuestionReducer,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateViewModel<SessionDetailsUIState, SessionDetailsUIModel>(INITIAL_STATE) {

    init {
        // INITIAL_STATE is also handed to the base constructor, and this call passes it through
        // updateState once more when the view model is created.
        updateState(INITIAL_STATE)
    }

    /**
     * Every UI field comes from newState alone, and lastObservedState is not read. Many of the
     * control flags are the plain negation of isExamMode, so they are all false while exam mode is
     * on.
     */
    override fun mapStateToUIModel(lastObservedState: SessionDetailsUIState,
                                   newState: SessionDetailsUIState): SessionDetailsUIModel {
        // A null question counts as not sent. The first flag therefore needs exam mode off,
        // loading done and an unsent question, and the second is true in exam mode or once the
        // question is sent. The counter joins displayOrder and questionsTotalCount: question 3 of
        // 10 gives "3/10", and the initial state gives "0/0".
        return SessionDetailsUIModel(
            newState.isLoading,
            newState.isQuestionLoading,
            newState.isSendQuestionLoading,
            newState.isTimesUpLoading,
            newState.isEndSessionLoading,
            newState.isSessionEnded,
            !newState.isExamMode && !newState.isLoading && !(newState.question?.isSent ?: false),
            newState.isExamMode || (newState.question?.isSent ?: false),
            !newState.isExamMode,
            newState.isExamMode,
            !newState.isExamMode,
            newState.question?.hasNextQuestion ?: false && !newState.isExamMode,
            newState.question?.hasPreviousQuestion ?: false && !newState.isExamMode,
            !newState.isExamMode,
            newState.questionAnalytics.map { it.toUIModel() },
            newState.currentQuestionId,
            newState.question?.questionPage ?: "",
            "${newState.question?.displayOrder ?: 0}/${newState.questionsTotalCount}",
            0,
            newState.error.getDefaultErrorMessagesNullable(),
            newState.error?.isPaymentError()
        )
    }

    /**
     * Two models count as the same when their identifier values are equal, whatever the rest of
     * their content.
     */
    fun <T : Identifiable> areContentTheSame(oldModel: T, newModel: T): Boolean {
        return oldModel.identifier == newModel.identifier
    }

    fun startSession(sessionId: String, lessons: List<LessonEntity>) {
        // The question list is loaded only when the start succeeds. A failure is stored in
        // state.error, where the UI model turns it into messages and a payment-error flag.
        startSessionReducer.reduce(BeginSessionParam(sessionId, lessons), stateModifier, {
            if (it.isSuccess) {
                getQuestions()
            }
            it.exceptionOrNull()?.let {
                updateState(state.copy(error = it))
            }
        })
                .addTo(compositeDisposable)
    }

    fun joinSession(sessionId: String, lessons: List<LessonEntity>) {
        // Unlike startSession, a successful join asks for the session's currently active question
        // instead of the whole list.
        joinSessionReducer.reduce(BeginSessionParam(sessionId, lessons), stateModifier, {
            if (it.isSuccess) {
                getActiveQuestion(sessionId)
            }

            it.exceptionOrNull()?.let {
                updateState(state.copy(error = it))
            }
        })
                .addTo(compositeDisposable)
    }

    /**
     * This subscription goes only into compositeDisposable and leaves answersDisposable untouched.
     */
    private fun getQuestions() {
        getQuestionsReducer.reduce(Unit, stateModifier).addTo(compositeDisposable)
    }

    /**
     * The result replaces answersDisposable and also joins compositeDisposable, so clearing the
     * composite ends it too.
     */
    private fun getActiveQuestion(sessionId: String) {
        // Sends the active question id that the join stored, "" when none is active.
        answersDisposable = getActiveQuestionReducer.reduce(ActiveQuestionParam(sessionId, getCurrentQuestionId()), stateModifier)
                .also { it.addTo(compositeDisposable) }
    }

    /**
     * isEndSessionLoading is raised on subscribe and lowered on either outcome. Only success sets
     * isSessionEnded, and a failure keeps the error in state.
     */
    fun endSession(sessionId: String) {
        endSessionUseCase.build(sessionId)
                .doOnSubscribe { updateState(state.copy(isEndSessionLoading = true)) }
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({
                    updateState(state.copy(isEndSessionLoading = false, isSessionEnded = true))
                }, {
                    updateState(state.copy(isEndSessionLoading = false, error = it))
                })
                .addTo(compositeDisposable)
    }

    fun sendQuestion(sessionId: String) {
        // Sends the current question id together with the answers of the question held in state.
        // The !! requires a question to be loaded first, or it throws NullPointerException. The
        // returned subscription overwrites answersDisposable.
        answersDisposable = sendQuestionReducer.reduce(SendQuestionParam(sessionId,
                getCurrentQuestionId(),
                state.question!!.answers), stateModifier)
                .also { it.addTo(compositeDisposable) }
    }

    fun stopQuestion(sessionId: String) {
        // isTimesUpLoading is set when subscribed; success clears it, leaves exam mode and stops
        // following the question's answers.
        stopQuestionUseCase.build(sessionId)
                .doOnSubscribe { updateState(state.copy(isTimesUpLoading = true)) }
                .applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({
                    answersDisposable?.dispose()
                    updateState(state.copy(isTimesUpLoading = false, isExamMode = false))
                }, {
                    updateState(state.copy(isTimesUpLoading = false, error = it))
                })
                .addTo(compositeDisposable)
    }

    fun getNextQuestion(sessionId: String) {
        // Stops following the current question's answers before asking for the question after
        // currentQuestionId. The new subscription is not stored in answersDisposable.
        answersDisposable?.dispose()
        getNextQuestionsReducer.reduce(QuestionInfoParam(sessionId, getCurrentQuestionId()), stateModifier)
                .addTo(compositeDisposable)
    }

    fun getPreviousQuestion(sessionId: String) {
        // Works in the same order as getNextQuestion, but asks for the question before
        // currentQuestionId.
        answersDisposable?.dispose()
        getPreviousQuestionsReducer.reduce(QuestionInfoParam(sessionId, getCurrentQuestionId()), stateModifier)
                .addTo(compositeDisposable)
    }

    /**
     * The id is read at call time, so each request uses the one in state when it is made. It stays
     * "" until a reducer stores one through stateModifier.
     */
    private fun getCurrentQuestionId() = state.currentQuestionId

    /**
     * The live answers of the shown question, from a send or a join; they stop when the question
     * is stopped or another is shown.
     */
    private var answersDisposable: Disposable? = null

    companion object {

        /**
         * Starts loading and in exam mode, with no question, a total count of 0 and an empty
         * analytics list, so the first UI model shows the counter "0/0".
         */
        private val INITIAL_STATE = SessionDetailsUIState(
                isLoading = true,
                isQuestionLoading = false,
                isSendQuestionLoading = false,
                isEndSessionLoading = false,
                isSessionEnded = false,
                isTimesUpLoading = false,
                isQuestionsEmpty = false,
                isExamMode = true,
                question = null,
                questionsTotalCount = 0,
                currentQuestionId = "",
                questionAnalytics = mutableListOf()
        )
    }
}
