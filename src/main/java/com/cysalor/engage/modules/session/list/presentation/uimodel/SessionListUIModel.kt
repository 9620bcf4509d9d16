/*
 * Holds loader and empty-view flags and optional sessions; showSessionsError defaults to null, but
 * navigateToEmailStepScreen must be passed.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SessionListUIModel(
    val showSessionsLoader: Boolean,
    val showSessionsEmptyView: Boolean,
    val sessions: List<SessionUIModel>?,
    val showSessionsError: Int? = null,
    val navigateToEmailStepScreen: Boolean?
)
