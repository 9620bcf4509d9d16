/*
 * Marks the subject with the given Long id as selected in BuildingQuestionSetUIState, closes the
 * subject list and uses that subject's title as the hint.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.NonDisposableStateReducer
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.BuildingQuestionSetUIState
import javax.inject.Inject

class SelectSubjectReducer @Inject constructor() : NonDisposableStateReducer<Long, BuildingQuestionSetUIState>() {

    /**
     * Dispatches on every call, even when no subject matches, because the helper falls back to the
     * current state.
     */
    override fun reduceInternally(param: Long) {
        dispatch(updateSubjectSelectionInState(param))
    }

    /**
     * Builds the new state without dispatching it; for an id absent from subjects, such as 7 when
     * only 3 and 5 exist, it returns state unchanged.
     */
    private fun updateSubjectSelectionInState(subjectId: Long) = state
        .subjects
        .firstOrNull { it.id == subjectId }
        ?.let { subject ->
            val updatedSubject = subject.copy(isSelected = true)
            // selectedSubject keeps the subject as found, not updatedSubject, so its isSelected may
            // still be false.
            state.copy(
                isExpandSubjects = false,
                subjectHint = subject.title,
                selectedSubject = subject,
                subjects = state.subjects.replace(
                    predicate = { it.id == updatedSubject.id },
                    transform = { updatedSubject }
                ))
        } ?: state
}
