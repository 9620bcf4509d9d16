/*
 * Supplies GetNextQuestionReducer instances from four stored providers. get() resolves all four
 * providers and passes them to newInstance, which always builds a new reducer.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetNextQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextQuestionReducer_Factory implements Factory<GetNextQuestionReducer> {
  /**
   * Final fields set once in the constructor; nothing else in the factory changes after that.
   */
  private final Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider;

  private final Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Stores the providers as given. A null provider is only detected as a NullPointerException
   * inside get().
   */
  public GetNextQuestionReducer_Factory(
      Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getNextQuestionUseCaseProvider = getNextQuestionUseCaseProvider;
    this.getQuestionAnswersProvider = getQuestionAnswersProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetNextQuestionReducer get() {
    // Calls the providers left to right: the next-question use case, then answers, then both
    // executors. Two calls to get() make eight lookups and produce two separate reducers.
    return newInstance(getNextQuestionUseCaseProvider.get(), getQuestionAnswersProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static form of the constructor that forwards the same four providers with no extra checks.
   */
  public static GetNextQuestionReducer_Factory create(
      Provider<GetNextQuestionUseCase> getNextQuestionUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetNextQuestionReducer_Factory(getNextQuestionUseCaseProvider, getQuestionAnswersProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Builds the reducer directly from resolved values. Because arguments go by position, this order
   * must match the GetNextQuestionReducer constructor.
   */
  public static GetNextQuestionReducer newInstance(GetNextQuestionUseCase getNextQuestionUseCase,
      GetQuestionAnswersUseCase getQuestionAnswers, ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new GetNextQuestionReducer(getNextQuestionUseCase, getQuestionAnswers, threadExecutor, postExecutor);
  }
}
