/*
 * Predicate that finds student entries whose id equals that of the captured StudentUIModel.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState

internal class SelectStudentMatchId(
    private val newAssignClassState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val studentUIModel: StudentUIModel,
) : (StudentUIState) -> Boolean {
    /**
     * Matching is by id alone, so several entries sharing that id all match, and a list without it
     * yields no match.
     */
    override fun invoke(it: StudentUIState) = it.id == studentUIModel.id
}
