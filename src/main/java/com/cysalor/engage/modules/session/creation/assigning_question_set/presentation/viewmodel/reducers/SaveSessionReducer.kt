/*
 * Validates the session form held in ChooseClassUIState and, only when it passes, turns that state
 * plus the AssignParam into a SessionEntity and saves it through CreateSessionUseCase.
 * reduceInternally chains validation, entity building and the save into one Rx pipeline, sets the
 * loading flag when it is subscribed and clears it on either outcome. Validation marks each bad
 * field or class row in state, and building reads the same state, so it depends on validation
 * having already rejected a null start date or class. Errors also reach the optional callback.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.session.core.domain.entity.ClassEntity
import com.cysalor.engage.modules.session.core.domain.entity.SessionEntity
import com.cysalor.engage.modules.session.core.domain.entity.StudentEntity
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.CreateSessionUseCase
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.param.AssignParam
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.applyAsyncSchedulers
import unnamed.flatMapCompletableIf

class SaveSessionReducer @Inject constructor(
    internal val createSessionUseCase: CreateSessionUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread
) :
    StateReducer<AssignParam, ChooseClassUIState>(threadExecutor, postExecutor) {
    override fun reduceInternally(
        param: AssignParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        var isValid = true
        // isValid is captured here because the success handler runs even when validation fails and
        // nothing is saved, so isAssignFinish must come from this flag.
        val isValidSingle = Single.fromCallable { validateSessionEntity(param).also { isValid = it } }
        // The save branch runs only when the validation Single emits true; building happens inside
        // fromCallable, so a throw there ends in the error handler below rather than escaping.
        val saveSession =
            isValidSingle.flatMapCompletableIf(
                { it },
                {
                    Single.fromCallable { buildSessionEntity(param) }
                        .flatMapCompletable { createSessionUseCase.build(it) }
                }).doOnSubscribe { showLoading() }

        val disposable = saveSession.applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
                dispatch(
                    state.copy(
                        isAssignLoading = false,
                        isAssignFinish = isValid
                    )
                )
            }, {
                dispatch(
                    state.copy(
                        isAssignLoading = false,
                        isAssignFinish = false,
                    )
                )
                callback?.invoke(Result.failure(it))
            })
        // The caller owns this Disposable and must dispose it to stop a pending save.
        return disposable
    }

    private fun showLoading() {
        dispatch(
            state.copy(
                isAssignLoading = true,
            )
        )
    }

    /**
     * Reads the current state, so it must run after validateSessionEntity has returned true; the
     * two !! assertions rely on that check of startDate and selectedClass.
     */
    internal fun buildSessionEntity(assignParam: AssignParam): SessionEntity {
        val assignedClasses = ArrayList<ClassEntity>()
        val studentIds = ArrayList<Long>()
        // A class counts as fully selected when its selected students are one fewer than its
        // students list, e.g. 4 selected of 5 students gives true, 5 of 5 gives false.
        state.assignClasses.forEach { assignClassUIState ->
            val allStudentsChecked =
                assignClassUIState.selectedStudents.size == assignClassUIState.students.count() - 1
            val classEntity = ClassEntity(
                allStudentSelected = allStudentsChecked,
                id = assignClassUIState.selectedClass!!.id,
                name = assignClassUIState.selectedClass.title,
                students = assignClassUIState.selectedStudents.map {
                    StudentEntity(
                        id = it.id,
                        name = it.title
                    )
                }
            )
            // Ids are appended across all classes in iteration order with no de-duplication, so a
            // student picked in two classes appears twice.
            studentIds.addAll(classEntity.students.map { it.id })
            assignedClasses.add(classEntity)
        }
        return SessionEntity(
            startDate = state.startDate!!,
            duration = assignParam.duration.toLong(),
            title = assignParam.title,
            studentsIDs = studentIds,
            subject = assignParam.subject,
            grade = assignParam.grade,
            classes = assignedClasses,
            lessons = assignParam.lessons
        )
    }

    /**
     * Checks every rule rather than stopping at the first failure, so all errors are flagged in
     * state together.
     */
    private fun validateSessionEntity(assignParam: AssignParam): Boolean {
        var isValid = true
        if (state.startDate == null) {
            isValid = false
            dispatchSilently(state.copy(startDateValidationError = true))
        }
        // A non-empty but non-numeric duration makes toLong() throw, which the calling pipeline
        // turns into its error branch.
        if (assignParam.duration.isEmpty()) {
            isValid = false
            dispatchSilently(state.copy(durationEmptyValidationError = true))
        } else if (assignParam.duration.toLong() <= 0) {
            isValid = false
            dispatchSilently(state.copy(durationZeroValidationError = true))
        } else if (assignParam.duration.toLong() > 180) {
            isValid = false
            dispatchSilently(state.copy(durationMaxValidationError = true))
        }
        // Each row gets at most one branch: both flags when it has neither students nor a class,
        // otherwise the flag for whichever is missing.
        state.assignClasses.forEach { assignClassUIState ->
            if (assignClassUIState.selectedStudents.isEmpty() && assignClassUIState.selectedClass == null) {
                isValid = false
                // The list is re-read from state for every replacement, so flags set on earlier
                // rows in this loop are kept; only the row with the matching identifier is
                // changed.
                val updatedAssignClasses = state.assignClasses.replace(
                    predicate = { it.identifier == assignClassUIState.identifier },
                    transform = {
                        assignClassUIState.copy(
                            classValidationError = true,
                            studentValidationError = true,
                        )
                    }
                ).toMutableList()
                dispatchSilently(
                    state.copy(assignClasses = updatedAssignClasses)
                )
            } else if (assignClassUIState.selectedStudents.isEmpty()) {
                isValid = false
                val updatedAssignClasses = state.assignClasses.replace(
                    predicate = { it.identifier == assignClassUIState.identifier },
                    transform = { assignClassUIState.copy(studentValidationError = true) }
                ).toMutableList()
                dispatchSilently(
                    state.copy(assignClasses = updatedAssignClasses)
                )
            } else if (assignClassUIState.selectedClass == null) {
                isValid = false
                val updatedAssignClasses = state.assignClasses.replace(
                    predicate = { it.identifier == assignClassUIState.identifier },
                    transform = { assignClassUIState.copy(classValidationError = true) }
                ).toMutableList()
                dispatchSilently(
                    state.copy(assignClasses = updatedAssignClasses)
                )
            }
        }
        if (isValid)
            // Clears any earlier isAssignFinish before the save starts.
            dispatch(state.copy(isAssignFinish = false))
        return isValid
    }
}
