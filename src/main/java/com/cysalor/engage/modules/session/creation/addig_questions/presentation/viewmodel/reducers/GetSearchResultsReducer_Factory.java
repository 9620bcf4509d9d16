/*
 * Supplies GetSearchResultsReducer instances, which AddingQuestionsViewModel_Factory requests
 * through its getSearchResultsReducerProvider. The factory holds a search use case provider and
 * the same kind of executor pair as the lessons reducer factory. get resolves all three, and
 * newInstance passes them to the reducer constructor, so the reducer receives whatever executors
 * those bindings supply.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetSearchResultsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchResultsReducer_Factory implements Factory<GetSearchResultsReducer> {
  private final Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Only stores the three providers, so no use case or executor is created until get runs.
   */
  public GetSearchResultsReducer_Factory(
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getSearchResultsUseCaseProvider = getSearchResultsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetSearchResultsReducer get() {
    // Resolves every provider on each call, so each returned reducer holds the references the
    // bindings hand out at that moment.
    return newInstance(getSearchResultsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetSearchResultsReducer_Factory create(
      Provider<GetSearchResultsUseCase> getSearchResultsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetSearchResultsReducer_Factory(getSearchResultsUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static GetSearchResultsReducer newInstance(GetSearchResultsUseCase getSearchResultsUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new GetSearchResultsReducer(getSearchResultsUseCase, threadExecutor, postExecutor);
  }
}
