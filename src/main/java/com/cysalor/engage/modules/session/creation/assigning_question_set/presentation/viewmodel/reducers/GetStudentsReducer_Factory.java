/*
 * Creates GetStudentsReducer objects from a GetStudentsUseCase, a ThreadExecutor and a
 * PostExecutionThread, each held as a provider and resolved only when get() runs. The construction
 * itself sits in newInstance, which callers can use with their own three values.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetStudentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentsReducer_Factory implements Factory<GetStudentsReducer> {
  private final Provider<GetStudentsUseCase> getStudentsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Held as a provider rather than a value, so each reducer gets the post-execution thread current
   * when it is built.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  public GetStudentsReducer_Factory(Provider<GetStudentsUseCase> getStudentsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getStudentsUseCaseProvider = getStudentsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetStudentsReducer get() {
    // Each call builds a new reducer; the use case and both executors are fetched fresh from their
    // providers, and their order matches the constructor's parameters.
    return newInstance(getStudentsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetStudentsReducer_Factory create(
      Provider<GetStudentsUseCase> getStudentsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetStudentsReducer_Factory(getStudentsUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static GetStudentsReducer newInstance(GetStudentsUseCase getStudentsUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetStudentsReducer(getStudentsUseCase, threadExecutor, postExecutionThread);
  }
}
