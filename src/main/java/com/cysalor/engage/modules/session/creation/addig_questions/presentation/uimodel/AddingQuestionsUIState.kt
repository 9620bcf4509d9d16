/*
 * Holds the adding-questions screen state as one immutable snapshot: separate loading and error
 * fields for the lessons, search and web sources, empty-result flags, search paging, browsed
 * lessons, search results, and the selected lesson with its questions. As a data class, it is
 * updated through copy and compared field by field.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel

import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionMetaDataUIState
import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionUIState

/**
 * The three error fields default to null, so a state can be built without them; question can also
 * be null.
 */
data class AddingQuestionsUIState(
    val isLessonsLoading: Boolean,
    val isSearchLoading: Boolean,
    val isWebLoading: Boolean,
    val isLoadMoreSearch: Boolean,
    val isLessonsEmpty: Boolean,
    val isSearchResultsEmpty: Boolean,
    val isQuestionsEmpty: Boolean,
    val searchQuery: String,
    val totalSearchItemsCount: Int,
    val currentPageNumber: Int,
    val browseLessons: List<BrowseLessonUIState>,
    val searchResults: List<SearchResultUIState>,
    val lessonId: String,
    val lessonTitle: String,
    val lessonQuestions: List<LessonQuestionMetaDataUIState>,
    val question: LessonQuestionUIState?,
    val currentQuestionId: String,
    val isQuestionLoaded: Boolean,
    val lessonsInUse: List<LessonInUseUIState>,
    val lessonsError: Throwable? = null,
    val searchError: Throwable? = null,
    val webError: Throwable? = null,
)
