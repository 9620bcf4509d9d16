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
    // The new row has no title, hint or students. isClassesActive is true whenever classes is
    // non-empty, and false for an empty list.
    add(
        AssignClassUIState(
            isClassesActive = classes.isNotEmpty(),
            isExpandClasses = false,
            isExpandStudents = false,
            isStudentsActive = false,
            isAddActive = isAddActive,
            isDeleteActive = isDeleteActive,
            classHint = null,
            studentHint = null,
            classes = classes,
            students = emptyList(),
            selectedStudents = emptyList(),
            classValidationError = false,
            studentValidationError = false
        )
    )
}
