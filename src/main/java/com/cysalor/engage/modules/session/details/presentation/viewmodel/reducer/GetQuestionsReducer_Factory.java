/*
 * Supplies GetQuestionsReducer instances from four stored providers: the all-questions and
 * load-question use cases plus two executors. get() resolves them in order and hands the values to
 * newInstance, which always creates a new reducer.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetAllQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsReducer_Factory implements Factory<GetQuestionsReducer> {
  /**
   * Final and set once, so the factory holds no state beyond these providers.
   */
  private final Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Stores the providers unchecked; a null provider fails with a NullPointerException only inside
   * get().
   */
  public GetQuestionsReducer_Factory(
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getAllQuestionsUseCaseProvider = getAllQuestionsUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetQuestionsReducer get() {
    // Evaluates the providers left to right and then delegates. Two get() calls mean eight lookups
    // and two distinct reducers; any sharing comes from the providers themselves.
    return newInstance(getAllQuestionsUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static alternative to the constructor with identical behaviour.
   */
  public static GetQuestionsReducer_Factory create(
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetQuestionsReducer_Factory(getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Constructs the reducer from already-resolved dependencies. The order must match the
   * GetQuestionsReducer constructor, because the values are passed by position.
   */
  public static GetQuestionsReducer newInstance(GetAllQuestionsUseCase getAllQuestionsUseCase,
      LoadQuestionUseCase loadQuestionUseCase, ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new GetQuestionsReducer(getAllQuestionsUseCase, loadQuestionUseCase, threadExecutor, postExecutor);
  }
}
