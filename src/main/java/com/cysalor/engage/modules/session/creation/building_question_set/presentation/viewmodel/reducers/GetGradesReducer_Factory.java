/*
 * Builds GetGradesReducer objects for Dagger from three providers: the grades use case, a
 * ThreadExecutor and a PostExecutionThread. get() resolves all three on each call and hands them
 * to newInstance in that order. create() only wraps the providers.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetGradesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGradesReducer_Factory implements Factory<GetGradesReducer> {
  private final Provider<GetGradesUseCase> getGradesUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stored as postExecutorProvider, but its value reaches the reducer as the third constructor
   * argument, which newInstance calls postExecutionThread.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  public GetGradesReducer_Factory(Provider<GetGradesUseCase> getGradesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getGradesUseCaseProvider = getGradesUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetGradesReducer get() {
    // The order is use case, background executor, then post-execution thread, matching the reducer
    // constructor. The two executor types differ, so swapping them is a compile error.
    return newInstance(getGradesUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetGradesReducer_Factory create(
      Provider<GetGradesUseCase> getGradesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetGradesReducer_Factory(getGradesUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static GetGradesReducer newInstance(GetGradesUseCase getGradesUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetGradesReducer(getGradesUseCase, threadExecutor, postExecutionThread);
  }
}
