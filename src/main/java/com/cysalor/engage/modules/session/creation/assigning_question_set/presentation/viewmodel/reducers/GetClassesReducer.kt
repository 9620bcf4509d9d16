/*
 * Loads the class list through GetClassesUseCase and folds it into ChooseClassUIState. On
 * subscribe, showLoading raises the loading flag and drops any earlier error. On success the
 * classes are mapped to UI states, the current assign entries are emptied and then rebuilt from
 * the new list through addElement. On failure the entries are rebuilt from an empty class list,
 * the error is stored in state and reported through the callback.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetClassesUseCase
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param.GetClassesParam
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.toUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.addElement

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import unnamed.applyAsyncSchedulers

internal class GetClassesReducer @Inject constructor(
    private val getClassesUseCase: GetClassesUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<GetClassesParam?, ChooseClassUIState>(threadExecutor, postExecutor) {

    /**
     * Callers must pass a non-null param because the use case is built from param!!. The callback
     * is invoked only on failure, so success is visible only through the dispatched state.
     */
    override fun reduceInternally(param: GetClassesParam?, callback: ((Result<Unit>) -> Unit)?): Disposable {
        return getClassesUseCase.build(param!!)
            .doOnSubscribe { showLoading() }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ classes ->
                val classesUIList = classes.map { it.toUIState() }.toMutableList()
                // Drop the current assign classes before rebuilding them from the new class list
                state.assignClasses.clear()
                // getAssignClassList runs after the clear above, so addElement starts from an
                // emptied assignClasses rather than appending to the old entries.
                dispatch(
                    state.copy(
                        isLoading = false,
                        classes = classesUIList,
                        assignClasses = getAssignClassList(classesUIList)
                    )
                )
            }, { error ->
                dispatch(
                    state.copy(
                        isLoading = false,
                        assignClasses = getAssignClassList(emptyList()),
                        error = error
                    )
                )
                // The error is dispatched into state before the callback runs, so the callback
                // sees the error state already in place.
                callback?.invoke(Result.failure(error))
            })
    }

    /**
     * Reads state.assignClasses at call time, so its result depends on whether the list was
     * cleared first; the two false flags and the class list are passed to addElement unchanged.
     */
    private fun getAssignClassList(classes: List<ClassUIState>) =
        state.assignClasses.addElement(false, false, classes)

    /**
     * Clears error so a previous failure is not shown during the new load, and
     * resets the student spinner.
     */
    private fun showLoading() {
        dispatch(
            state.copy(
                isLoading = true,
                isStudentsLoading = false,
                error = null
            )
        )
    }

}
