/*
 * Gives a predicate over AssignClassUIState that is true when an item's identifier equals that of
 * a stored new state.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState
import kotlin.jvm.internal.Ref

/**
 * Besides the new state, it holds the view model, a ClassUIModel and a mutable reference to a list
 * of ClassUIState.
 */
internal class SelectClassAssignMatch(
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val uiModel: ClassUIModel,
    private val newClasses: Ref.ObjectRef<List<ClassUIState>>,
) : Function1<AssignClassUIState, Boolean> {
    /**
     * Only newAssignClassState.identifier is compared; none of the other held values change the
     * answer.
     */
    override fun invoke(it: AssignClassUIState): Boolean {
        return it.identifier == newAssignClassState.identifier
    }
}
