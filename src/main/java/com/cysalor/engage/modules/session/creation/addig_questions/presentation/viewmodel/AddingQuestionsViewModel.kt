/*
 * Holds the screen state for picking questions while creating a session: a browse tree of books,
 * tables of contents and lessons, paged search results, and the lessons already in use. Click
 * handlers rebuild that state with copies passed to updateState, and mapStateToUIModel turns each
 * new state into the flags and lists the view renders. Choosing a lesson from any of the three
 * lists first clears selection in all three. getLessonQuestions then stores the lesson id and
 * title, fetches its questions and loads the first one through loadQuestion, which reads that
 * stored lesson back. Reducers drive lesson and search loading, and every stream subscribed here
 * is added to the shared composite disposable.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel

import com.cysalor.engage.base.presentation.Identifiable
import com.cysalor.engage.base.presentation.viewmodel.StateViewModel
import com.cysalor.engage.base.presentation.viewmodel.getDefaultErrorMessagesNullable
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.extension.replace
import com.cysalor.engage.modules.question.data.model.QuestionData
import com.cysalor.engage.modules.session.core.domain.interactor.GetAllQuestionsUseCase
import com.cysalor.engage.modules.session.core.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.core.presentation.uimodel.toUIState
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.LessonMetadata
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param.GetLessonsParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param.SearchParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonQuestionsUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.LoadQuestionUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.UpdateQuestionStatusUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param.LessonQuestionsParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.param.LoadQuestionParam
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.AddingQuestionsUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.AddingQuestionsUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.BrowseLessonUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.BrowseLessonUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonInUseUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonInUseUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.SearchResultUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.SearchResultUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.TocUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.TocUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.toModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.toUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.toUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetLessonsReducer
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers.GetSearchResultsReducer

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

import unnamed.applyAsyncSchedulers

/**
 * Takes two reducers for lesson and search loading, four use cases for question data, and the
 * executor pair that applyAsyncSchedulers uses for each use-case stream.
 */
class AddingQuestionsViewModel @Inject constructor(
    private val getLessonsReducer: GetLessonsReducer,
    private val getSearchResultsReducer: GetSearchResultsReducer,
    private val lessonQuestionsUseCase: GetLessonQuestionsUseCase,
    private val getAllQuestionsUseCase: GetAllQuestionsUseCase,
    private val loadQuestionUseCase: LoadQuestionUseCase,
    private val updateQuestionStatusUseCase: UpdateQuestionStatusUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
) :
    StateViewModel<AddingQuestionsUIState, AddingQuestionsUIModel>(INITIAL_STATE) {

    companion object {

        /**
         * Starts with isLessonsLoading and isLessonsEmpty both true, so the lessons loader shows
         * and the empty view stays hidden until loading reports back. isQuestionLoaded starts true
         * and is set false only in loadQuestion's success handler.
         */
        private val INITIAL_STATE = AddingQuestionsUIState(
            isLessonsLoading = true,
            isSearchLoading = false,
            isLoadMoreSearch = false,
            isWebLoading = false,
            isLessonsEmpty = true,
            isSearchResultsEmpty = true,
            isQuestionsEmpty = true,
            searchQuery = "",
            currentPageNumber = 0,
            totalSearchItemsCount = 0,
            browseLessons = emptyList(),
            searchResults = emptyList(),
            lessonId = "",
            lessonTitle = "",
            lessonQuestions = emptyList(),
            question = null,
            currentQuestionId = "",
            isQuestionLoaded = true,
            lessonsInUse = emptyList(),
        )
    }

    init {
        updateState(INITIAL_STATE)
    }

    /**
     * Derives every view flag from newState. showSearchEmptyView needs a non-blank query, no
     * search or load-more in flight, and no results; a blank query hides it and shows the
     * placeholder instead.
     */
    override fun mapStateToUIModel(
        lastObservedState: AddingQuestionsUIState,
        newState: AddingQuestionsUIState
    ): AddingQuestionsUIModel {
        // Example for showLoadMoreButton: with 20 results shown of 45 total and no load-more
        // running it is true. Once 45 of 45 are shown it is false, and while isLoadMoreSearch is
        // set it is false and showLoadMoreLoader shows instead.
        return AddingQuestionsUIModel(
            showLessonsLoader = newState.isLessonsLoading,
            showSearchLoader = newState.isSearchLoading,
            showWebLoader = newState.isWebLoading,
            enableFinishButton = newState.lessonsInUse.isNotEmpty(),
            showSearchTitle = newState.searchQuery.isNotBlank(),
            showLessonsEmptyView = !newState.isLessonsLoading && newState.isLessonsEmpty,
            showSearchEmptyView = !newState.isLoadMoreSearch && newState.isSearchResultsEmpty
                    && !newState.isSearchLoading && newState.searchQuery.isNotBlank(),
            showWebEmptyView = newState.isQuestionsEmpty,
            showSearchPlaceholder = newState.searchQuery.isBlank(),
            showSearchResults = !newState.isSearchResultsEmpty,
            showLessonsInUse = newState.lessonsInUse.isNotEmpty(),
            showLoadMoreButton = !newState.isSearchResultsEmpty &&
                    newState.searchResults.size < newState.totalSearchItemsCount &&
                    !newState.isLoadMoreSearch,
            showLoadMoreLoader = newState.isLoadMoreSearch,
            searchQuery = newState.searchQuery,
            totalSearchItemsCount = newState.totalSearchItemsCount,
            browseLessons = newState.browseLessons.map { it.toUIModel() },
            searchResults = newState.searchResults.map { it.toUIModel() },
            lessonQuestions = newState.lessonQuestions.map { it.toUIModel() },
            question = newState.question?.toUIModel(),
            currentQuestionId = newState.currentQuestionId,
            isQuestionLoaded = newState.isQuestionLoaded,
            lessonsInUse = newState.lessonsInUse.map { it.toUIModel() },
            showLessonsError = newState.lessonsError.getDefaultErrorMessagesNullable(),
            showSearchError = newState.searchError.getDefaultErrorMessagesNullable(),
            showWebError = newState.webError.getDefaultErrorMessagesNullable()
        )
    }

    /**
     * Collapses whatever book is open first, then returns if the clicked model is marked expanded,
     * so clicking an open book just closes it. Otherwise the book is found by matching the model
     * title against shortTitle and its flag is flipped. Because the collapse already ran, the flip
     * opens it, which leaves one open book as long as no more than one was open before.
     */
    fun expandBookOnClick(uiModel: BrowseLessonUIModel) {
        collapseExpanded()
        if (uiModel.expand) return
        // An unknown title ends the call here, after the collapse has already been applied.
        val clickedBook = getState().browseLessons.find { uiModel.title == it.shortTitle } ?: return
        val expandBook = clickedBook.copy(isExpanded = !clickedBook.isExpanded)
        val updatedBrowseLessons =
            getState().browseLessons.replace(
                predicate = {
                    it.shortTitle == expandBook.shortTitle
                },
                transform = {
                    expandBook
                })
        updateState(
            getState().copy(
                browseLessons = updatedBrowseLessons
            )
        )
    }

    /**
     * Only the first book with isExpanded set is collapsed; with none expanded nothing changes.
     */
    private fun collapseExpanded() {
        val expandedBook = getState().browseLessons.find { it.isExpanded } ?: return
        val collapseBook = expandedBook.copy(isExpanded = false)
        val updatedBrowseLessons =
            getState().browseLessons.replace(
                predicate = {
                    it.shortTitle == collapseBook.shortTitle
                },
                transform = {
                    collapseBook
                })
        updateState(
            getState().copy(
                browseLessons = updatedBrowseLessons
            )
        )
    }

    /**
     * Toggles one table-of-contents entry inside the named book; other entries keep their state,
     * so several can be open at once. If the book or the entry title is not found, state is left
     * as is.
     */
    fun expandCollapseTocOnClick(bookLessonTitle: String, uiModel: TocUIModel) {
        val browseLessonsUI = getState().browseLessons
        val parentBook = browseLessonsUI.find { it.shortTitle == bookLessonTitle }
        val parentToc = parentBook?.tocList?.find { it.title == uiModel.title }

        if (parentBook != null && parentToc != null) {
            updateState(
                getState()
                    .copy(
                        browseLessons = updateTocExpandState(
                            bookLessonTitle, browseLessonsUI,
                            parentBook, parentToc
                        )
                    )
            )
        }
    }

    /**
     * Rebuilds the tree bottom-up with copies: a flipped entry, then a book whose tocList holds
     * it, then a book list holding that book, matching entries by title and books by shortTitle.
     */
    private fun updateTocExpandState(
        bookLessonTitle: String,
        browseLessons: List<BrowseLessonUIState>,
        browseUIState: BrowseLessonUIState,
        tocUIState: TocUIState
    ): List<BrowseLessonUIState> {

        val expandToc = tocUIState.copy(isExpanded = !tocUIState.isExpanded)
        val expandBook = browseUIState.copy(tocList = browseUIState.tocList.replace(
            predicate = {
                it.title == tocUIState.title
            },
            transform = {
                expandToc
            }
        ))
        return browseLessons.replace(

            predicate = {
                it.shortTitle == bookLessonTitle
            },
            transform = {
                expandBook
            }
        )
    }

    /**
     * Clears selection in search results, lessons in use and the browse tree before marking the
     * new lesson. Questions are fetched only when the book, the entry and the lesson are all found
     * by title.
     */
    fun selectLessonOnClick(
        bookLessonTitle: String,
        tocTitle: String,
        uiModel: LessonUIModel
    ) {
        removeSearchSelection()
        removeLessonInUseSelection()
        removeLessonsSelection()
        val browseLessonsUI = getState().browseLessons
        val parentBook = browseLessonsUI.find { it.shortTitle == bookLessonTitle }
        val parentToc = parentBook?.tocList?.find { it.title == tocTitle }
        val parentLesson = parentToc?.lessons?.find { it.title == uiModel.title }
        if (parentBook != null && parentToc != null && parentLesson != null) {
            updateState(
                getState()
                    .copy(
                        browseLessons = updateLessonSelection(
                            bookLessonTitle, browseLessonsUI, parentToc,
                            parentBook, parentLesson, true
                        )
                    )
            )
            // Passes the model's lessonId and title, which getLessonQuestions then stores in state
            // for later loadQuestion calls.
            getLessonQuestions(uiModel.lessonId, uiModel.title)
        }
    }

    /**
     * Walks a snapshot of the tree taken before any update. For each entry it deselects the first
     * selected lesson it finds, rebuilding the list through updateLessonSelection.
     */
    private fun removeLessonsSelection() {
        val browseLessonsUI = getState().browseLessons
        browseLessonsUI.forEach { browseUIState ->
            browseUIState.tocList.forEach { tocUIState ->
                val parentLesson = tocUIState.lessons.find { it.isSelected }
                if (parentLesson != null)
                    updateState(
                        getState()
                            .copy(
                                browseLessons = updateLessonSelection(
                                    browseUIState.shortTitle, browseLessonsUI, tocUIState,
                                    browseUIState, parentLesson, false
                                )
                            )
                    )
            }
        }
    }

    /**
     * Same test that sets enableFinishButton in mapStateToUIModel.
     */
    fun isQuestionsAdded() = getState().lessonsInUse.isNotEmpty()

    /**
     * Sets isSelected on one lesson and rebuilds its entry and book around it. The lesson is
     * matched by lessonId, the entry by title and the book by shortTitle.
     */
    private fun updateLessonSelection(
        bookLessonTitle: String,
        browseLessons: List<BrowseLessonUIState>,
        tocUIState: TocUIState,
        browseUIState: BrowseLessonUIState,
        lessonUIState: LessonUIState,
        isSelected: Boolean
    ): List<BrowseLessonUIState> {

        val selectedLesson = lessonUIState.copy(isSelected = isSelected)
        val updatedToc = tocUIState.copy(
            lessons = tocUIState.lessons.replace(
                predicate = {
                    it.lessonId == lessonUIState.lessonId
                },
                transform = {
                    selectedLesson
                })
        )
        val updatedBook: BrowseLessonUIState = browseUIState.copy(tocList = browseUIState.tocList.replace(
            predicate = {
                it.title == tocUIState.title
            },
            transform = {
                updatedToc
            }
        ))
        return browseLessons.replace(
            predicate = {
                it.shortTitle == bookLessonTitle
            },
            transform = {
                updatedBook
            })
    }

    /**
     * Clears all selections, then marks the matching search result. Questions are requested with
     * the model's id and title even when no result in state matches it.
     */
    fun selectSearchOnClick(uiModel: SearchResultUIModel) {
        removeLessonsSelection()
        removeLessonInUseSelection()
        removeSearchSelection()
        val selectedSearchItem = getState().searchResults.find { uiModel.id == it.id }
        if (selectedSearchItem != null) selectSearchItem(selectedSearchItem, true)
        getLessonQuestions(uiModel.id, uiModel.title)
    }

    /**
     * Deselects only the first selected result; selectSearchItem swaps it back into the list by
     * id.
     */
    private fun removeSearchSelection() {
        val selectedSearchItem: SearchResultUIState? =
            getState().searchResults.find { it.isSelected }
        if (selectedSearchItem != null) selectSearchItem(selectedSearchItem, false)
    }

    /**
     * Copies the item with the new flag and swaps it into searchResults by id; the rest of the
     * list is kept as is.
     */
    private fun selectSearchItem(item: SearchResultUIState, select: Boolean) {
        val selectedLesson = item.copy(isSelected = select)
        val updatedLessons = getState().searchResults.replace(
            predicate = {
                it.id == selectedLesson.id
            },
            transform = {
                selectedLesson
            })
        updateState(
            getState()
                .copy(
                    searchResults = updatedLessons
                )
        )
    }

    /**
     * Works like selectSearchOnClick for the lessons-in-use list: clear everything, mark the match
     * by id, and load questions for the model's id even if no match exists.
     */
    fun selectLessonInUseOnClick(uiModel: LessonInUseUIModel) {
        removeLessonsSelection()
        removeSearchSelection()
        removeLessonInUseSelection()
        val selectedLessonInUse = getState().lessonsInUse.find { uiModel.id == it.id }
        if (selectedLessonInUse != null)
            selectLessonInUseItem(selectedLessonInUse, true)
        getLessonQuestions(uiModel.id, uiModel.title)
    }

    private fun removeLessonInUseSelection() {
        val selectedLessonInUse: LessonInUseUIState? =
            getState().lessonsInUse.find { it.isSelected }
        if (selectedLessonInUse != null)
            selectLessonInUseItem(selectedLessonInUse, false)
    }

    /**
     * Swaps a copy with the new isSelected flag into lessonsInUse by id and pushes the result as a
     * new state.
     */
    private fun selectLessonInUseItem(item: LessonInUseUIState, select: Boolean) {
        val selectedLesson = item.copy(isSelected = select)
        val updatedLessons = getState().lessonsInUse.replace(
            predicate = {
                it.id == selectedLesson.id
            },
            transform = {
                selectedLesson
            })
        updateState(
            getState()
                .copy(
                    lessonsInUse = updatedLessons
                )
        )
    }

    /**
     * The reducer receives the state modifier for its own updates. This callback only stores a
     * failure in lessonsError, which mapStateToUIModel turns into showLessonsError.
     */
    fun loadLessons(subjectId: String, gradeId: String) {
        getLessonsReducer.reduce(
            GetLessonsParam(subjectId, gradeId),
            getStateModifier()
        ) { result ->
            result.exceptionOrNull()?.let { updateState(getState().copy(lessonsError = it)) }
        }
            .addTo(getCompositeDisposable())
    }

    /**
     * pageNumber defaults to 1 for a fresh query; any failure is stored in searchError and shown
     * through showSearchError.
     */
    fun search(query: String, pageNumber: Int = 1) {
        val params = SearchParam(query, pageNumber)
        getSearchResultsReducer.reduce(
            params,
            getStateModifier()
        ) { result ->
            result.exceptionOrNull()?.let { updateState(getState().copy(searchError = it)) }
        }
            .addTo(getCompositeDisposable())
    }

    /**
     * Requests the page after currentPageNumber with the stored query. For example, stored page 2
     * with query "cells" asks for page 3 of "cells".
     */
    fun loadMoreSearchResults() {
        val pageNumber = getState().currentPageNumber
        search(getState().searchQuery, pageNumber.plus(1))
    }

    /**
     * Compares only identifiers, so two models with the same identifier count as equal even if
     * their other fields differ.
     */
    fun <T : Identifiable> areContentTheSame(oldModel: T, newModel: T): Boolean {
        return oldModel.identifier == newModel.identifier
    }

    /**
     * Sends the lesson id, the title and the questions already picked for that lesson from
     * lessonsInUse, with isInstance false.
     */
    private fun getLessonQuestions(lessonId: String, lessonTitle: String) {
        lessonQuestionsUseCase.build(
            LessonQuestionsParam(
                lessonId, lessonTitle,
                getSelectedQuestions(lessonId), isInstance = false
            )
        )
            .doOnSubscribe {
                // Stores lessonId and lessonTitle at subscription, before any result, so
                // loadQuestion reads this lesson through getSelectedLessonId. It also clears an
                // earlier error and hides the empty view while loading.
                updateState(
                    getState()
                        .copy(
                            isWebLoading = true,
                            webError = null,
                            isQuestionsEmpty = false,
                            lessonId = lessonId,
                            lessonTitle = lessonTitle
                        )
                )
            }.applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // A lesson without questions shows the empty view instead of a question.
                    if (it.isEmpty()) return@subscribe updateState(getState().copy(isWebLoading = false, isQuestionsEmpty = true))
                    // Takes the first returned question as current. currentQuestionId is set
                    // before loadQuestion runs, and loadQuestion then overwrites it with the
                    // loaded question's identifier.
                    updateState(getState().copy(currentQuestionId = it[0].identifier))
                    // Refreshes lessonQuestions in a separate stream; loading the first question
                    // below does not wait for it.
                    getQuestions()
                    loadQuestion(it[0].identifier, isInstance = false)
                },
                {
                    Timber.e(it)
                    // A failure ends the loading and shows its error instead of a question.
                    updateState(getState().copy(isWebLoading = false, webError = it))
                }).addTo(getCompositeDisposable())
    }

    /**
     * Replaces lessonQuestions with every question mapped to UI state. Failures are only logged,
     * so the previous list stays.
     */
    private fun getQuestions() {
        getAllQuestionsUseCase.build(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { list ->
                    updateState(getState().copy(lessonQuestions = list.map { it.toUIState() }))
                },
                { Timber.e(it) }
            ).addTo(getCompositeDisposable())
    }

    /**
     * Loads one question for the lesson stored in state, passing the questions already picked for
     * that lesson, and clears any error on subscribe.
     */
    fun loadQuestion(questionId: String, isInstance: Boolean) {
        val lessonId = getSelectedLessonId()
        loadQuestionUseCase.build(
            LoadQuestionParam(
                lessonId, getSelectedLessonTitle(), questionId,
                getSelectedQuestions(lessonId), isInstance
            )
        )
            .doOnSubscribe { updateState(getState().copy(isWebLoading = true, webError = null)) }
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                {
                    // isQuestionLoaded goes false here and returns to true only through
                    // finishHtmlPageLoad.
                    updateState(
                        getState()
                            .copy(
                                isWebLoading = false,
                                question = it.toUIState(),
                                currentQuestionId = it.identifier,
                                isQuestionLoaded = false
                            )
                    )
                },
                {
                    Timber.e(it)
                    // A failure keeps the previous question and currentQuestionId in state and
                    // shows the error through showWebError.
                    updateState(getState().copy(isWebLoading = false, webError = it))
                })
            .addTo(getCompositeDisposable())
    }

    /**
     * Success does nothing and failures are only logged, so neither state nor the UI model changes
     * here.
     */
    fun updateQuestionStatus(questionId: String) {
        updateQuestionStatusUseCase.build(questionId)
            .applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe({
            }, { Timber.e(it) })
            .addTo(getCompositeDisposable())
    }

    /**
     * Wraps the list in a Single so the update passes through the injected executors. It then
     * replaces lessonsInUse as a whole, which drives the finish button and the in-use list.
     */
    fun observeLessonInUse(list: List<LessonMetadata>) {
        Single.just(list).applyAsyncSchedulers(threadExecutor, postExecutor)
            .subscribe(
                { lessonsInUse ->
                    updateState(getState().copy(lessonsInUse = lessonsInUse.map { it.toUIState() }))
                },
                { Timber.e(it) }).addTo(getCompositeDisposable())
    }

    /**
     * Marks the rendered question page as done, ending the false isQuestionLoaded set by
     * loadQuestion.
     */
    fun finishHtmlPageLoad() {
        updateState(getState().copy(isQuestionLoaded = true))
    }

    /**
     * Returns the id last set by getLessonQuestions or loadQuestion, or the initial value before
     * any question.
     */
    fun getCurrentQuestionId(): String {
        return getState().currentQuestionId
    }

    // Questions already picked for the given lesson, collected synchronously
    private fun getSelectedQuestions(lessonId: String): List<QuestionData> = Observable
        .fromIterable(getState().lessonsInUse)
        .filter { it.id == lessonId }
        .flatMapIterable { it.questions }
        .map { it.toModel() }
        .toList()
        .blockingGet()

    /**
     * Both read the lesson stored by getLessonQuestions; before any lesson is chosen they return
     * the initial values.
     */
    private fun getSelectedLessonId() = getState().lessonId
    private fun getSelectedLessonTitle() = getState().lessonTitle
}
