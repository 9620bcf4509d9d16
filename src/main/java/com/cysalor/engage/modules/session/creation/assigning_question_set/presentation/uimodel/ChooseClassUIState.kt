/*
 * Holds one snapshot of the class-choosing screen: loading flags, class lists, errors, the chosen
 * start date and duration, and one flag per validation failure.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

import java.util.Date

/**
 * isAssignLoading is nullable, so it has three states, and copy() reuses the same assignClasses
 * list rather than a new one.
 */
data class ChooseClassUIState(
    val isLoading: Boolean,
    val isStudentsLoading: Boolean,
    val isAssignLoading: Boolean?,
    val isAssignFinish: Boolean,
    val assignClasses: MutableList<AssignClassUIState>,
    val classes: List<ClassUIState>,
    val classesError: Throwable? = null,
    val error: Throwable? = null,
    val startDate: Date? = null,
    val durationEmptyValidationError: Boolean,
    val durationMaxValidationError: Boolean,
    val durationZeroValidationError: Boolean,
    val startDateValidationError: Boolean,
    val duration: Int? = null
)
