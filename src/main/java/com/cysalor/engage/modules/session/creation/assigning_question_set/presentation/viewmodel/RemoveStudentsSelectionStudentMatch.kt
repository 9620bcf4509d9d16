/*
 * A StudentUIState predicate, true when the student's id equals the captured studentId; the other
 * constructor values do not affect the test.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIState

internal class RemoveStudentsSelectionStudentMatch(
    private val assignClassUIState: AssignClassUIState,
    private val viewModel: AssignQuestionSetViewModel,
    private val studentId: Long,
    private val classesId: String,
) : Function1<StudentUIState, Boolean> {
    /**
     * Matches a student by its Long id alone. Every student sharing that id matches.
     */
    override fun invoke(s: StudentUIState): Boolean {
        // Compared on every call, so one instance can be reused across a whole student list.
        return s.id == studentId
    }
}
