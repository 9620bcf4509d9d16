/*
 * Loads the subject list through GetSubjectsUseCase and writes its progress into
 * BuildingQuestionSetUIState with subject-specific flags. It keeps separate isSubjectsLoading and
 * subjectsError fields, so a subject load or failure does not show through the general isLoading
 * and error fields, which it clears instead. Success fills subjects and collapses both dropdowns.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetSubjectsUseCase
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIState
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.toUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

class GetSubjectsReducer @Inject constructor(
    private val getSubjectsUseCase: GetSubjectsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<Unit, BuildingQuestionSetUIState>(
    threadExecutor = threadExecutor,
    postExecutor = postExecutor
) {
    /**
     * The callback is never invoked here, on success or failure, so callers learn the outcome only
     * from the dispatched state.
     */
    override fun reduceInternally(param: Unit, callback: ((Result<Unit>) -> Unit)?):
        Disposable {
        // On success isSubjectsActive follows the list size, so an empty list leaves the subject
        // field inactive; on error subjectsError holds the throwable and error is set to null.
        return getSubjectsUseCase.build(param)
            .doOnSubscribe { showLoading() }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { subjects ->
                    dispatch(
                        state.copy(
                            isSubjectsLoading = false,
                            isSubjectsActive = subjects.isNotEmpty(),
                            isExpandSubjects = false,
                            isExpandGrades = false,
                            subjects = subjects.map { it.toUIState() }
                        )
                    )
                },
                { e ->
                    dispatch(
                        state.copy(
                            isSubjectsLoading = false,
                            subjectsError = e,
                            error = null
                        )
                    )
                }
            )
    }

    /**
     * Sets isLoading to false while starting the subject load, and unlike the grade loader it
     * leaves selectedSubject and subjectHint as they are.
     */
    private fun showLoading() {
        dispatch(
            state.copy(
                isLoading = false,
                isSubjectsLoading = true,
                subjectsError = null,
                error = null
            )
        )
    }
}
