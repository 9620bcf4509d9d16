@file:JvmName("AssignQuestionSetViewModelKt")

package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.AssignClassUIState
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIState

/**
 * Appends one blank row and returns the same list, so calls can be chained. isDeleteActive
 * defaults to true.
 */
fun MutableList<AssignClassUIState>.addElement(
    isAddActive: Boolean,
    isDeleteActive: Boolean = true,
    classes: List<ClassUIState>,
) = this.also {
    // The new row has no title, hint or students. isClassSelected is true whenever classes is
    // non-empty, and false for an empty list.
    add(
        AssignClassUIState(
            isClassSelected = classes.isNotEmpty(),
            isClassVisible = false,
            isStudentsIdsVisible = false,
            isStudentsSelected = false,
            isActiveAddClassVisible = isAddActive,
            isActiveDeleteClassVisible = isDeleteActive,
            title = null,
            studentsHint = null,
            assignClasses = classes,
            studentsIds = emptyList(),
            selectedStudents = emptyList(),
            isClassErrorVisible = false,
            isStudentErrorVisible = false
        )
    )
}
