/*
 * Keeps one QuestionSetsViewUIState and turns each change into a QuestionSetsViewUIModel for the
 * screen. setQuestionSetMetaData fills in the header fields and the question count.
 * getSelectedQuestions starts the loading flow: it builds the selected questions, then fetches the
 * full list and opens the first question. Saving and single-question loading go to reducers, which
 * receive stateModifier to write state. Every Rx subscription is added to compositeDisposable so
 * they share one lifetime.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel

import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.core.domain.entity.LessonEntity
import com.cysalor.engage.modules.session.core.domain.entity.QuestionSetEntity
import com.cysalor.engage.modules.session.core.domain.interactor.GetAllQuestionsUseCase
import com.cysalor.engage.modules.session.core.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.core.presentation.uimodel.toUIState
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetSelectedQuestionsUseCase
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.param.SaveQuestionSetParam
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIModel
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.uimodel.QuestionSetsViewUIState
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.LoadQuestionReducer
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers.SaveQuestionSetReducer

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

import unnamed.addTo
import unnamed.applyAsyncSchedulers
import unnamed.sumBy

class ViewQuestionSetViewModel @Inject constructor(
        private val getSelectedQuestionsUseCase: GetSelectedQuestionsUseCase,
        private val getAllQuestionsUseCase: GetAllQuestionsUseCase,
        private val loadQuestionReducer: LoadQuestionReducer,
        private val saveQuestionSetReducer: SaveQuestionSetReducer,
        private val threadExecutor: ThreadExecutor,
        private val postExecutor: PostExecutionThread) : StateViewModel<QuestionSetsViewUIState, QuestionSetsViewUIModel>(INITIAL_STATE) {

    init {
        // The initial state is passed to the base constructor and also pushed once through
        // updateState at construction.
        updateState(INITIAL_STATE)
    }

    companion object {
        /**
         * Starts with zero questions, both create actions enabled, no loaders shown and no current
         * question.
         */
        private val INITIAL_STATE: QuestionSetsViewUIState = QuestionSetsViewUIState(title = "",
                subject = "",
                grade = "",
                numberOfQuestions = 0,
                enableCreateQuestionSet = true,
                enableCreateAndAssignQuestionSet = true,
                assign = false,
                isWebLoading = false,
                isQuestionLoading = false,
                isQuestionLoaded = false,
                lessonQuestions = listOf(),
                question = null,
                currentQuestionId = "",
                isCreatedQuestionSetSuccessful = false)
    }

    /**
     * The previous state is used only to turn some flags into one-shot events. isQuestionLoaded is
     * true only when the question differs from the one last observed.
     * isCreatedQuestionSetSuccessful is true only when it changes from false to true. For example,
     * an old false and a new true gives true, but two states that are both true give false. The
     * count is turned into text, so 0 becomes "0".
     */
    override fun mapStateToUIModel(lastObservedState : QuestionSetsViewUIState, newState : QuestionSetsViewUIState) : QuestionSetsViewUIModel {
        return lastObservedState.let {
            // Each loading indicator is the inverse of its enable flag, so a disabled create
            // button means its spinner is shown.
            QuestionSetsViewUIModel(title = newState.title,
                    subject = newState.subject,
                    grade = newState.grade,
                    numberOfQuestions = newState.numberOfQuestions.toString(),
                    enableCreateQuestionSet = newState.enableCreateQuestionSet,
                    enableCreateAndAssignQuestionSet = newState.enableCreateAndAssignQuestionSet,
                    showCreateQuestionSetLoading = !newState.enableCreateQuestionSet,
                    showCreateAndAssignQuestionSetLoading = !newState.enableCreateAndAssignQuestionSet,
                    assign = newState.assign,
                    showWebLoader = newState.isWebLoading,
                    showQuestionLoader = newState.isQuestionLoading,
                    isQuestionLoaded = newState.isQuestionLoaded && newState.question != it.question,
                    lessonQuestions = newState.lessonQuestions.map { it.toUIModel() },
                    question = newState.question?.toUIModel(),
                    currentQuestionId = newState.currentQuestionId,
                    isCreatedQuestionSetSuccessful = newState.isCreatedQuestionSetSuccessful && !it.isCreatedQuestionSetSuccessful)
        }

    }

    fun setQuestionSetMetaData(title : String,
                               grade : String,
                               subject : String,
                               lessons : List<LessonEntity>?) {
        // A null lessons list counts as empty. Each lesson adds the size of its selectedQuestions
        // to the result of sumBy. The error callback is empty, so a failure leaves the state as it
        // was.
        Observable.fromIterable(lessons.orEmpty())
                .sumBy { lessonEntity -> lessonEntity.selectedQuestions.size }
                .applyAsyncSchedulers(threadExecutor,postExecutor)
                .subscribe({
                    // Title, subject and grade are written in the same copy as the count, so they
                    // appear only after the count has been emitted.
                    this.updateState(
                        getState().copy(title = title,
                                subject = subject,
                                grade = grade,
                                numberOfQuestions = it)
                    )
                },{})
                .addTo(compositeDisposable)
    }

    /**
     * assign defaults to false. The reducer gets both the question set and the flag, and it writes
     * its own state changes through stateModifier.
     */
    fun createQuestionSet(questionSet: QuestionSetEntity,assign: Boolean = false ) {
        saveQuestionSetReducer.reduce(param = SaveQuestionSetParam(questionSet, assign),
                stateModifier = stateModifier
            ).addTo(compositeDisposable)

    }

    fun getSelectedQuestions(lessons : List<LessonEntity>) {
        getSelectedQuestionsUseCase.build(lessons)
                .doOnSubscribe {
                    // isWebLoading is set when the subscription starts, before any result arrives.
                    this.updateState(getState().copy(isWebLoading = true))
                }
                .applyAsyncSchedulers(threadExecutor,postExecutor)
                .subscribe({
                    // getQuestions and loadQuestion run as separate subscriptions, so their
                    // results can update state in either order.
                    getQuestions()
                    // Only the first returned question is opened, so at least one result is
                    // expected here.
                    loadQuestion(it[0].identifier)
                },
                        {
                            Timber.e(it)
                        }).addTo(compositeDisposable)
    }

    /**
     * Replaces lessonQuestions with the mapped list as a whole; a failure is only logged.
     */
    private fun getQuestions() {
        getAllQuestionsUseCase.build(Unit)
                .applyAsyncSchedulers(threadExecutor,postExecutor)
                .subscribe({list->
                    updateState(getState().copy(lessonQuestions = list.map { it.toUIState() }))
                }, {
                    Timber.e(it)
                }).addTo(compositeDisposable)
    }

    fun loadQuestion(questionId: String) {
        // Public so the screen can switch to another question by identifier, which is then
        // reported once through isQuestionLoaded.
        loadQuestionReducer.reduce(questionId,stateModifier).addTo(compositeDisposable)
    }


}
