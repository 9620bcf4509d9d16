/*
 * Predicate that picks out assignment rows sharing the captured row's identifier.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel

internal class SelectStudentMatchIdentifier(
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val studentUIModel: StudentUIModel,
) : (AssignClassUIState) -> Boolean {
    /**
     * Only identifier is compared, so rows that differ in every other field still match when their
     * identifiers are equal.
     */
    override fun invoke(it: AssignClassUIState) = it.identifier == newAssignClassState.identifier
}
