/*
 * Backs the screen where a question set's title, subject and grade are entered, turning user
 * actions into new BuildingQuestionSetUIState values that mapStateToUIModel converts to a UI
 * model. Some actions copy the state directly, while loading, selecting and validating are handed
 * to reducers that receive stateModifier and write state themselves. Subjects start loading on
 * construction. Selecting a subject first clears any earlier subject selection, then lets the
 * reducer mark the new one, then loads its grades. If that grade load fails, both subject and
 * grade selections are cleared. Clearing goes through updateStateSilently, so it is not emitted by
 * itself.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessagesNullable
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIState
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.mapper.toUIModel
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetGradesReducer
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetSubjectsReducer
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.SelectGradeReducer
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.SelectSubjectReducer
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.ValidateQuestionSetMetaDataReducer
import com.cysalor.engage.modules.usermanagement.domain.entity.EmptyFieldError
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import unnamed.addTo

class BuildingQuestionSetViewModel @Inject constructor(
    private val getGradesReducer: GetGradesReducer,
    private val getSubjectsReducer: GetSubjectsReducer,
    private val validateQuestionSetMetaDataReducer: ValidateQuestionSetMetaDataReducer,
    private val selectSubjectReducer: SelectSubjectReducer,
    private val selectGradeReducer: SelectGradeReducer
) : StateViewModel<BuildingQuestionSetUIState, BuildingQuestionSetUIModel>(INITIAL_STATE) {

    /**
     * INITIAL_STATE goes through updateState before subjects load, with isLoading true and both
     * lists empty and inactive.
     */
    init {
        updateState(INITIAL_STATE)
        loadSubjects()
    }

    /**
     * The UI model depends only on newState. Each Boolean error flag becomes the shared
     * required-field message or null, and the error Throwables go through handleError.
     */
    override fun mapStateToUIModel(
        lastObservedState: BuildingQuestionSetUIState,
        newState: BuildingQuestionSetUIState
    ): BuildingQuestionSetUIModel {
        with(newState) {
            return BuildingQuestionSetUIModel(
                title = title,
                showSubjectsLoader = isSubjectsLoading,
                showLoader = isLoading,
                activateSubjects = isSubjectsActive,
                activateGrades = isGradesActive,
                expandSubjects = isExpandSubjects,
                expandGrades = isExpandGrades,
                openAddQuestionsScreen = allQuestionSetDataValid,
                showBackConfirmationDialog = isSomeCreateSessionFilled,
                subjectHint = subjectHint,
                gradeHint = gradeHint,
                subjects = subjects.map { it.toUIModel() },
                grades = grades.map { it.toUIModel() },
                subjectsError = handleError(subjectsError),
                error = handleError(error),
                titleErrorMsg = if (isTitleError) {
                    R.string.msg_this_feild_is_required
                } else {
                    null
                },
                subjectErrorMsg = if (isSubjectError) {
                    R.string.msg_this_feild_is_required
                } else {
                    null
                },
                gradeErrorMsg = if (isGradeError) {
                    R.string.msg_this_feild_is_required
                } else {
                    null
                }
            )
        }
    }

    /**
     * Each keystroke copies the state and emits, so title is always the latest text, blank or not.
     */
    fun updateSessionTitle(title: String) {
        updateState(state.copy(title = title))
    }

    /**
     * The subscription joins compositeDisposable, so it is disposed along with the reducer
     * subscriptions.
     */
    fun addTextChangeListenerToCompositeDisposable(disposable: Disposable) {
        disposable.addTo(compositeDisposable)
    }

    /**
     * Uses the non-short-circuit or. For example, a whitespace-only title with no subject but a
     * selected grade still gives true.
     */
    fun isSomeFieldsFilled() {
        val someCreateSessionFilled = state.title.isNotBlank() or
                (state.selectedSubject != null) or
                (state.selectedGrade != null)
        updateState(state.copy(isSomeCreateSessionFilled = someCreateSessionFilled))
        // Clear the flag without emitting so it is only delivered once
        updateStateSilently(state.copy(isSomeCreateSessionFilled = null))
    }

    fun loadSubjects() {
        getSubjectsReducer.reduce(Unit, stateModifier = stateModifier).addTo(compositeDisposable)
    }

    /**
     * Opening or closing the subjects list always collapses the grades list, so at most one list
     * is expanded after this call.
     */
    fun onSubjectsSpinnerSelected() {
        updateState(state.copy(isExpandSubjects = !state.isExpandSubjects, isExpandGrades = false))
    }

    /**
     * The old selection is cleared first, so the reducer works on a state with no selected
     * subject. Grades are then fetched for the new id.
     */
    fun selectSubject(subjectId: Long) {
        removeAnyPreviousSubjectSelection()
        selectSubjectReducer.reduce(subjectId, stateModifier = stateModifier)
        loadGrades(subjectId)
    }

    /**
     * Does nothing when no subject is selected. Otherwise it unmarks the first selected subject in
     * place, drops selectedSubject and resets error and isSubjectError without emitting.
     */
    private fun removeAnyPreviousSubjectSelection() {
        val previousSelectedSubject = state.subjects.firstOrNull { it.isSelected }
        if (previousSelectedSubject != null) {
            val newSubject = previousSelectedSubject.copy(isSelected = false)
            updateStateSilently(
                state.copy(
                    selectedSubject = null,
                    subjects = state.subjects.replace({ it.id == newSubject.id }, { newSubject }),
                    error = null,
                    isSubjectError = false
                )
            )
        }
    }

    /**
     * The callback checks only for a failure. On failure it resets both selections silently, so
     * the cleared state shows up with the next emitted update and no subject is left selected
     * without grades.
     */
    private fun loadGrades(subjectId: Long) {
        getGradesReducer.reduce(
            param = subjectId,
            stateModifier = stateModifier,
            callback = { result ->
                if (result.exceptionOrNull() != null) {
                    removeAnyPreviousSubjectSelection()
                    removeAnyPreviousGradeSelection()
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Mirrors onSubjectsSpinnerSelected: it toggles grades and always collapses subjects.
     */
    fun onGradesSpinnerSelected() {
        updateState(state.copy(isExpandSubjects = false, isExpandGrades = !state.isExpandGrades))
    }

    /**
     * Grade ids are Strings while subject ids are Longs. No load follows a grade selection.
     */
    fun selectGrade(gradeId: String) {
        removeAnyPreviousGradeSelection()
        selectGradeReducer.reduce(gradeId, stateModifier = stateModifier)
    }

    /**
     * Works the same way as removeAnyPreviousSubjectSelection, applied to grades, selectedGrade
     * and isGradeError.
     */
    private fun removeAnyPreviousGradeSelection() {
        val previousSelectedGrade = state.grades.firstOrNull { it.isSelected }
        if (previousSelectedGrade != null) {
            val newGrade = previousSelectedGrade.copy(isSelected = false)
            updateStateSilently(
                state.copy(
                    selectedGrade = null,
                    grades = state.grades.replace({ it.id == newGrade.id }, { newGrade }),
                    error = null,
                    isGradeError = false
                )
            )
        }
    }

    /**
     * All validation happens inside the reducer, which writes its results through stateModifier.
     */
    fun validateScreen() {
        validateQuestionSetMetaDataReducer.reduce(Unit, stateModifier = stateModifier)
    }

    /**
     * EmptyFieldError gets its own create-session message. Every other value, null included, is
     * passed to getDefaultErrorMessagesNullable.
     */
    private fun handleError(error: Throwable?) = if (error is EmptyFieldError) {
        R.string.label_create_session_empty_error
    } else {
        error.getDefaultErrorMessagesNullable()
    }

    companion object {
        /**
         * The screen starts in the loading state, with nothing entered or selected, no hints, no
         * errors and allQuestionSetDataValid false.
         */
        private val INITIAL_STATE = BuildingQuestionSetUIState(
            title = "",
            selectedSubject = null,
            selectedGrade = null,
            subjects = emptyList(),
            grades = emptyList(),
            isSubjectsLoading = false,
            subjectHint = null,
            gradeHint = null,
            isFieldsFilled = false,
            isLoading = true,
            isExpandSubjects = false,
            isExpandGrades = false,
            isSubjectsActive = false,
            isGradesActive = false,
            isTitleError = false,
            isSubjectError = false,
            isGradeError = false,
            allQuestionSetDataValid = false
        )
    }
}
