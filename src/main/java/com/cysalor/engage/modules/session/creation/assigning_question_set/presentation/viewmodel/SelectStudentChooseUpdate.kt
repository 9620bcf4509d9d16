/*
 * Builds the screen-level state after a student change. It copies the view model's current state
 * and replaces only the row list, leaving the class list as it was, unlike
 * SelectClassChooseUpdate.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel

internal class SelectStudentChooseUpdate(
    private val newState: List<AssignClassUIState>,
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val studentUIModel: StudentUIModel,
) : (ChooseClassUIState) -> ChooseClassUIState {
    /**
     * newState is copied into a new mutable list, and the argument state is not read.
     */
    override fun invoke(it: ChooseClassUIState) = viewModel.state.copy(
        assignClasses = newState.toMutableList(),
    )
}
