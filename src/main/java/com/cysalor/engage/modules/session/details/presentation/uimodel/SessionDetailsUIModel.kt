/*
 * Holds the whole state of a session details view as one immutable snapshot: loader flags,
 * visibility and enable flags, analytics rows and counters.
 */
package com.cysalor.engage.modules.session.details.presentation.uimodel

/**
 * No field has a default, so every flag and value must be given on each construction. error and
 * navigateToEmailStepScreen may be null, and the page and total count are strings.
 */
data class SessionDetailsUIModel constructor(
    val showLoader: Boolean,
    val showQuestionLoader: Boolean,
    val showSendQuestionLoader: Boolean,
    val showTimesUpLoader: Boolean,
    val showEndSessionLoader: Boolean,
    val isSessionEnded: Boolean,

    val showStudentsCount: Boolean,
    val showAnalytics: Boolean,
    val showSendButton: Boolean,
    val showTimeUpButton: Boolean,
    val enableStepper: Boolean,
    val enableNextQuestionButton: Boolean,
    val enablePreviousQuestionButton: Boolean,
    val enableSend: Boolean,

    val analytics: List<AnalyticUIModel>,
    val currentQuestionId : String,
    val questionPage: String,
    val questionsTotalCount: String,
    val studentCount: Int,
    val error: Int?,
    val navigateToEmailStepScreen: Boolean?
)
