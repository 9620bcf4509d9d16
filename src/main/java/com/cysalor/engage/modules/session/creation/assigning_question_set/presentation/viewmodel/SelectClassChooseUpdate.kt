/*
 * Builds the screen-level state after a class pick. It copies the view model's current state,
 * replacing the row list and taking the class list from a shared reference.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ChooseClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState
import kotlin.jvm.internal.Ref

internal class SelectClassChooseUpdate(
    private val newState: List<AssignClassUIState>,
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val uiModel: ClassUIModel,
    private val newClasses: Ref.ObjectRef<List<ClassUIState>>,
) : (ChooseClassUIState) -> ChooseClassUIState {
    override fun invoke(it: ChooseClassUIState): ChooseClassUIState {
        // The incoming state is not read; viewModel.state is the base. newState goes into a fresh
        // mutable list, and newClasses.element is read when invoke runs, so the value last set
        // into the reference is what classes receives.
        return viewModel.state.copy(
            assignClasses = newState.toMutableList(),
            classes = newClasses.element
        )
    }
}
