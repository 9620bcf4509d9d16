/*
 * Loads the students of one class id and writes them into the assign entry whose selectedClass has
 * that id. On subscribe only the student loading flag is raised. On success every student is
 * marked selected, a copy of the list gets an "all students" entry at its head, and the matching
 * entry is copied with the new lists and hint and then swapped in through replace. On failure that
 * entry has students turned off and the header hint restored, and the error goes to the caller
 * only through the callback. The classes, error and class-loading fields are never touched by this
 * reducer.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetStudentsUseCase
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.toUIState

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import unnamed.applyAsyncSchedulers

internal class GetStudentsReducer @Inject constructor(
    private val getStudentsUseCase: GetStudentsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) : StateReducer<Long, ChooseClassUIState>(threadExecutor, postExecutor) {

    companion object {
        /**
         * Id given to the synthetic first entry built by createAllStudentsEntry; internal so other
         * code in the module can compare against it.
         */
        internal const val ALL_STUDENTS_ID = 0L
    }

    /**
     * classId is matched against selectedClass?.id of the assign entries. For example, with
     * entries for classes 3 and 5 and classId 5, only the second entry is copied and replaced, and
     * the first stays as it was.
     */
    override fun reduceInternally(classId: Long, callback: ((Result<Unit>) -> Unit)?): Disposable {
        return getStudentsUseCase.build(classId)
            .doOnSubscribe { showLoading() }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({ students ->
                val studentsUIList = students.map { student -> student.toUIState().copy(isSelected = true) }

                // The "all students" entry always comes first
                val studentsWithAllEntry = students.map { student -> student.toUIState().copy(isSelected = true) }
                    .toMutableList()
                    .apply {
                        // Inserting at index 0 makes this list one longer than selectedStudents.
                        // For example, 4 students give 5 entries here, while selectedStudents
                        // keeps 4.
                        add(
                            0,
                            createAllStudentsEntry()
                        )
                    }

                // This is null when no assign entry has this classId, and the replacement lambdas
                // assert non-null with !!. isAddActive is true only when students exist and classes
                // remain unassigned. For example, 3 classes with 2 entries gives true, and 3
                // classes with 3 entries gives false. An empty student list gets the hint header
                // instead of "all students".
                val assignClass = state.assignClasses.firstOrNull { it.selectedClass?.id == classId }?.copy(
                    studentHint = if (studentsUIList.isNotEmpty()) EngageApplication.instance.getString(R.string.label_all_students)
                    else EngageApplication.instance.getString(R.string.hint_choose_class_students_header),
                    isStudentsActive = true,
                    isAddActive = if (studentsUIList.isNotEmpty() and (state.assignClasses.size < state.classes.size)) true else false,
                    isExpandStudents = true,
                    students = studentsWithAllEntry,
                    selectedStudents = studentsUIList
                )
                // replace uses the same predicate as the firstOrNull lookup, so the copied entry
                // lands in the slot it came from.
                val updatedAssignClassesList =
                    state.assignClasses.replace({
                        it.selectedClass?.id == classId
                    }) {
                        assignClass!!
                    }
                // Only isStudentsLoading and assignClasses change. isLoading, classes and error
                // keep their values from before the load.
                dispatch(
                    state.copy(
                        isStudentsLoading = false,
                        assignClasses = updatedAssignClassesList.toMutableList()
                    )
                )
            }, { error ->
                val assignClass = state.assignClasses.firstOrNull { it.selectedClass?.id == classId }?.copy(
                    isStudentsActive = false,
                    studentHint = EngageApplication.instance.getString(R.string.hint_choose_class_students_header)
                )
                val updatedAssignClassesList =
                    state.assignClasses.replace({
                        it.selectedClass?.id == classId
                    }) {
                        assignClass!!
                    }
                // The error is not written into state here, unlike the class reducer. The failure
                // only shows through the restored hint, inactive students and the callback.
                dispatch(
                    state.copy(
                        isStudentsLoading = false,
                        assignClasses = updatedAssignClassesList.toMutableList()
                    )
                )
                callback?.invoke(Result.failure(error))
            })
    }

    /**
     * Only isStudentsLoading changes, so error and the class loading flags stay as they were.
     */
    private fun showLoading() {
        dispatch(
            state.copy(
                isStudentsLoading = true
            )
        )
    }

    /**
     * Builds a new entry on each call and reads the title from resources at that time. It is
     * marked selected to match the students above, which are all selected.
     */
    internal fun createAllStudentsEntry(): StudentUIState {
        return StudentUIState(
            id = ALL_STUDENTS_ID,
            title = EngageApplication.instance.getString(R.string.label_all_students),
            isSelected = true
        )
    }

}
