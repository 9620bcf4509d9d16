/*
 * Loading flag, plus the sessions or the error; both default null.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class SessionListUIState(
    val isLoading: Boolean,
    val sessions: List<SessionUIState>? = null,
    val error: Throwable? = null
)
