/*
 * Holds loader and empty-view flags, optional question sets, and optional error and navigation
 * values; only the error has a default.
 */
package com.cysalor.engage.modules.session.list.presentation.uimodel

data class QuestionSetsUIModel(
    val showQuestionSetsLoader: Boolean,
    val showQuestionSetsEmptyView: Boolean,
    val questionSets: List<QuestionSetUIModel>?,
    val showQuestionSetsError: Int? = null,
    val navigateToEmailStepScreen: Boolean?
)
