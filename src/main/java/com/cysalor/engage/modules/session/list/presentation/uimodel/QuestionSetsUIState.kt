/*
 * Holds loading status, optional question sets and an optional Throwable, both defaulting to null.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class QuestionSetsUIState(
    val isLoading: Boolean,
    val questionSets: List<QuestionSetUIState>? = null,
    val error: Throwable? = null
)
