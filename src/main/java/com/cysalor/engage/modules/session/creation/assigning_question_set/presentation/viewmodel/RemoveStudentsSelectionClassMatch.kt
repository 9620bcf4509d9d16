/*
 * Gives a predicate that tells whether an AssignClassUIState belongs to a given class by comparing
 * its identifier with a stored id string.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState

internal class RemoveStudentsSelectionClassMatch(
    private val assignClassUIState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val studentId: Long,
    private val classesId: String,
) : Function1<AssignClassUIState, Boolean> {
    /**
     * The answer depends on classesId alone: a state whose identifier equals classesId returns
     * true, any other false.
     */
    override fun invoke(it: AssignClassUIState): Boolean {
        return it.identifier == classesId
    }
}
