/*
 * Loads the grade list for a Long parameter through GetGradesUseCase and writes each stage into
 * the shared BuildingQuestionSetUIState through dispatch. Subscribing first dispatches a loading
 * state that clears any earlier grade selection, hint and error. The result then either fills the
 * grade list and opens it, or records the error and reports the failure to the optional callback.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetGradesUseCase
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIState
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.toUIState
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

class GetGradesReducer @Inject constructor(
    private val getGradesUseCase: GetGradesUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<Long, BuildingQuestionSetUIState>(
    threadExecutor = threadExecutor,
    postExecutor = postExecutor
) {
    /**
     * Returns the Disposable of the subscription, and invokes the callback only on failure, never
     * on success.
     */
    override fun reduceInternally(
        param: Long,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        // A successful result collapses subjects and expands grades even when the list is empty,
        // so for zero grades isGradesActive is false while isExpandGrades is still true.
        return getGradesUseCase
            .build(param)
            .doOnSubscribe { showLoading() }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { grades ->
                    dispatch(
                        state.copy(
                            isLoading = false,
                            isGradesActive = grades.isNotEmpty(),
                            isExpandSubjects = false,
                            isExpandGrades = true,
                            grades = grades.map { it.toUIState() }
                        )
                    )
                },
                { e ->
                    dispatch(
                        state.copy(
                            isLoading = false,
                            error = e
                        )
                    )
                    callback?.invoke(Result.failure(e))
                }
            )
    }

    /**
     * Resetting gradeHint and selectedGrade here means a reload drops any grade picked from the
     * previous list, so a grade can only be picked again from the new list.
     */
    private fun showLoading() {
        dispatch(
            state.copy(
                isLoading = true,
                isGradesActive = false,
                isExpandSubjects = false,
                isExpandGrades = false,
                gradeHint = null,
                selectedGrade = null,
                error = null
            )
        )
    }
}
