/*
 * Holds the class-choosing screen's display state: loaders, validation, assignments, start date
 * and duration.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel

import com.cysalor.engage.modules.session.core.presentation.DateTimeUI

/**
 * Only showStudentsLoader is a var and can change after construction; the Int error fields are
 * nullable.
 */
data class ChooseClassUIModel(
    val showLoader: Boolean,

    var showStudentsLoader: Boolean,

    val showValidationError: Boolean,

    val showAssignLoading: Boolean? = null,

    val finishAssign: Boolean,

    val assignClasses: List<AssignClassUIModel>,

    val classesError: Int?,

    val error: Int?,

    val startDate: DateTimeUI?,
    val duration: Int?,
    val durationError: Int?,
    val startDateError: Int?
)
