/*
 * Runs a paged lesson search and keeps the results in AddingQuestionsUIState. A blank query starts
 * no request, changes no state and never invokes the callback. A new query starts with an empty
 * list and the main loading flag. A later page keeps the results already held and sets the
 * load-more flag. On success the page either replaces the list or is appended to it, and the total
 * count is stored. The callback hears the outcome after the state has been dispatched.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers

import com.cysalor.engage.base.presentation.viewmodel.StateReducer
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.SearchLessonEntity
import com.cysalor.engage.modules.session.creation.addig_questions.domain.entity.param.SearchParam
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetSearchResultsUseCase
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.AddingQuestionsUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.SearchResultUIState
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.toUIState
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import unnamed.applyAsyncSchedulers

class GetSearchResultsReducer @Inject constructor(
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val threadExecutor: ThreadExecutor,
    private val postExecutor: PostExecutionThread,
) : StateReducer<SearchParam, AddingQuestionsUIState>(threadExecutor, postExecutor) {

    override fun reduceInternally(
        param: SearchParam,
        callback: ((Result<Unit>) -> Unit)?
    ): Disposable {
        // isNotBlank also rejects queries made only of whitespace, so a query such as "   " sends
        // nothing.
        return if (param.query.isNotBlank()) {
            getSearchResultsUseCase.build(param)
                .doOnSubscribe {
                    // A new query clears the previous results. A further page keeps them and sets
                    // isLoadMoreSearch. isSearchResultsEmpty stays true until results arrive.
                    dispatch(
                        state.copy(
                            isSearchLoading = param.isNewQuery,
                            isLoadMoreSearch =  !param.isNewQuery,
                            isSearchResultsEmpty = true,
                            searchQuery = param.query,
                            currentPageNumber = param.pageNumber,
                            searchResults = if (param.isNewQuery) emptyList() else state.searchResults,
                            searchError = null
                        )
                    )
                }.applyAsyncSchedulers(threadExecutor, postExecutor)
                .subscribe({ result ->

                    val searchResults = when (param.isNewQuery) {
                        // For a new query the held list is discarded. For example, if 20 results
                        // are held and the new query returns 10, the list holds those 10.
                        true -> result.lessons.map { it.toUIState() }
                        else -> appendToExistingResults(result.lessons)
                    }

                    // isSearchResultsEmpty is judged on the combined list, so an empty later page leaves
                    // earlier results counted.
                    dispatch(
                        state.copy(
                            isSearchLoading = false,
                            isLoadMoreSearch = false,
                            isSearchResultsEmpty = searchResults.isEmpty(),
                            totalSearchItemsCount = result.total,
                            searchResults = searchResults
                        )
                    )
                    // Success is reported only after the combined list is in state, so a caller
                    // asking for the next page reads the up-to-date size.
                    callback?.invoke(Result.success(Unit))
                }, {
                    // On failure loading is turned off and the results held are counted again;
                    // the error reaches the callback.
                    dispatch(
                        state.copy(
                            isSearchLoading = false,
                            isLoadMoreSearch = false,
                            isSearchResultsEmpty = state.searchResults.isEmpty()
                        )
                    )
                    // The callback runs after the flags are reset, so a retry triggered from it
                    // starts from a state that is no longer loading.
                    callback?.invoke(Result.failure(it))
                })
        } else {
            // The empty disposable can be disposed by the caller without effect, which keeps the
            // return type the same on both branches.
            Disposables.empty()
        }
    }

    /**
     * Builds the list for a later page by reading state.searchResults when the result arrives,
     * keeping old entries first, then new ones. For example, 20 held plus a page of 10 gives 30.
     * Entries that appear on both pages are not removed, so they show twice.
     */
    private fun appendToExistingResults(newSearchResults: List<SearchLessonEntity>): List<SearchResultUIState> {
        // toMutableList makes a new list, so the list held in state is not changed in place before
        // the new state is dispatched.
        val oldList = state.searchResults.toMutableList()
        val newList = newSearchResults.map { it.toUIState() }
        oldList.addAll(newList)
        return oldList
    }
}
