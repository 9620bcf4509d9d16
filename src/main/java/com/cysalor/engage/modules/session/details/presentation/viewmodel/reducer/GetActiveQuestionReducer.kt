/*
 * Turns an active-question request into session-detail UI state. It loads all questions, picks the
 * requested question or falls back to the first one, and loads that question. If the question has
 * been sent, it streams the question's answers followed by live answer updates. Each emission is
 * dispatched as a copy of the current state and reported to the optional callback. The answerParam
 * field is written in the first stage and read by later stages, so those stages rely on that
 * order.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.details.domain.interactor.GetAllQuestionsUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.GetAnswerUpdatesUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase
import com.cysalor.engage.modules.session.details.domain.param.ActiveQuestionParam
import com.cysalor.engage.modules.session.details.domain.param.AnswerUpdateParam
import com.cysalor.engage.modules.session.details.domain.param.QuestionWithAnswers
import com.cysalor.engage.modules.session.details.presentation.uimodel.SessionDetailsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toAnalyticsUIState
import com.cysalor.engage.modules.session.details.presentation.uimodel.toUIState
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlin.Result
import unnamed.applyAsyncSchedulers

class GetActiveQuestionReducer @Inject constructor(private val getAllQuestionsUseCase: GetAllQuestionsUseCase,private val loadQuestionUseCase: LoadQuestionUseCase,private val getQuestionAnswers: GetQuestionAnswersUseCase,private val getAnswerUpdatesUseCase: GetAnswerUpdatesUseCase,
                                                   private val threadExecutor: ThreadExecutor,private val postExecutor: PostExecutionThread) :
    StateReducer<ActiveQuestionParam,SessionDetailsUIState>(threadExecutor,postExecutor) {


    /**
     * Assigned inside the first flatMap before the answer stages read it, and overwritten on every
     * call to reduceInternally. Reading it before the assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var answerParam: AnswerUpdateParam
    override fun reduceInternally(
        param: ActiveQuestionParam,
        callback: ((result: Result<Unit>) -> Unit)?
    ): Disposable {
        return getAllQuestionsUseCase
            .build(Unit)
            .flatMap { questions->
                // Use the requested question, or fall back to the first one
                val questionId = if(param.questionId.length>0){
                    param.questionId
                }else {
                    questions[0].identifier
                }
                answerParam = AnswerUpdateParam(param.sessionId,questionId)
                loadQuestionUseCase.build(questionId).map {
                    // The last argument records whether an id was requested and later becomes
                    // isExamMode. For example, a questionId of "" gives false.
                    QuestionWithAnswers(it,questions.size,param.questionId.length>0)
                }

            }
            .flatMapPublisher { questionWithAnswers ->
                if(questionWithAnswers.question.isSent) {
                    getQuestionAnswers.build(answerParam)
                        .map {
                            // This takes a mutable copy so that replaceAll below can patch answers
                            // in place.
                            it.toMutableList()
                        }
                        .flatMapPublisher { answers->
                            // The first item of the updates is a blank answer, not a change: the
                            // answers as read stand in for it.
                            getAnswerUpdatesUseCase
                                .build(answerParam)
                                .skip(1)
                                .map { update ->
                                    // Replace the answer with the update's id. The same list
                                    // keeps being emitted, so later emissions carry all
                                    // earlier updates.
                                    answers.replaceAll { if (it.id == update.id) update else it }
                                    answers
                                }
                                .startWith(answers)
                        }

                        .map {questionWithAnswers.copy(answers = it)  }
                 }else{
                    // An unsent question emits once, with no answer stream and no updates.
                    Flowable.just(questionWithAnswers)
                }
            }
            .applyAsyncSchedulers(threadExecutor,postExecutor)
            .subscribe ({
                if(it.question.isSent){
                    // This counts students across all answers, so an answer with 3 students and
                    // one with 2 give 5. The same total is passed to toAnalyticsUIState for every
                    // answer.
                    val totalStudents = it.answers!!.flatMap { answer ->
                        answer.students
                    }.size
                    // state is read at dispatch time, so each emission is built on the latest
                    // state rather than on a snapshot.
                    dispatch(state.copy(
                        isLoading = false,
                        question = it.question.toUIState(),
                        currentQuestionId = it.question.identifier,
                        questionsTotalCount = it.totalQuestions,
                        isExamMode = it.isActive,
                        questionAnalytics = it.answers!!.map {
                            it.toAnalyticsUIState(totalStudents)
                        }.toMutableList())
                    )
                }else{
                    // The analytics answers keep their previous values here.
                    dispatch(state.copy(
                        isLoading = false,
                        question = it.question.toUIState(),
                        currentQuestionId = it.question.identifier,
                        questionsTotalCount = it.totalQuestions,
                        isExamMode = it.isActive)
                    )
                }


                // This runs once per emission, so a sent question reports success again for every
                // answer update.
                callback?.invoke(Result.success(Unit))
            },{
                // An error from any stage, including the question lookups, ends the subscription
                // and is reported once here.
                callback?.invoke(Result.failure(it))

            })
    }
}
