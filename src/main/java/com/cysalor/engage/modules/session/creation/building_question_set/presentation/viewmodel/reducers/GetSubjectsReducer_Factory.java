/*
 * Builds GetSubjectsReducer objects for Dagger from the subjects use case plus the same pair of
 * executors that the grades reducer uses. The providers are stored untouched until get(). get()
 * resolves each one per call and passes the three values through newInstance to the reducer
 * constructor.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor.GetSubjectsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubjectsReducer_Factory implements Factory<GetSubjectsReducer> {
  private final Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Kept as postExecutorProvider and passed as the final constructor argument, which newInstance
   * names postExecutionThread.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  public GetSubjectsReducer_Factory(Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getSubjectsUseCaseProvider = getSubjectsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetSubjectsReducer get() {
    // Resolution happens per call and in constructor order: use case, thread executor,
    // post-execution thread. Any change to the reducer's constructor signature has to be mirrored
    // here and in newInstance.
    return newInstance(getSubjectsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetSubjectsReducer_Factory create(
      Provider<GetSubjectsUseCase> getSubjectsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetSubjectsReducer_Factory(getSubjectsUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static GetSubjectsReducer newInstance(GetSubjectsUseCase getSubjectsUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetSubjectsReducer(getSubjectsUseCase, threadExecutor, postExecutionThread);
  }
}
