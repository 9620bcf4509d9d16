/*
 * Holds one snapshot of the state for adding questions to a session: loader, empty-view and error
 * flags for the lessons, search and web sources, plus the search query, results, lesson questions
 * and the selected question.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionMetaDataUIModel
import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionUIModel

/**
 * As a data class it compares by value, and a changed state can be built with copy(); the three
 * nullable error fields default to null, so a state built without them carries no error value.
 */
data class AddingQuestionsUIModel(
    val showLessonsLoader: Boolean,
    val showSearchLoader: Boolean,
    val showWebLoader: Boolean,
    val enableFinishButton: Boolean,
    val showSearchTitle: Boolean,
    val showLessonsEmptyView: Boolean,
    val showSearchEmptyView: Boolean,
    val showWebEmptyView: Boolean,
    val showSearchPlaceholder: Boolean,
    val showSearchResults: Boolean,
    val showLessonsInUse: Boolean,
    val showLoadMoreButton: Boolean,
    val showLoadMoreLoader: Boolean,
    val searchQuery: String,
    val totalSearchItemsCount: Int,
    val browseLessons: List<BrowseLessonUIModel>,
    val searchResults: List<SearchResultUIModel>,
    val lessonQuestions: List<LessonQuestionMetaDataUIModel>,
    val question: LessonQuestionUIModel?,
    val currentQuestionId: String,
    val isQuestionLoaded: Boolean,
    val lessonsInUse: List<LessonInUseUIModel>,
    val showLessonsError: Int? = null,
    val showSearchError: Int? = null,
    val showWebError: Int? = null,
)
