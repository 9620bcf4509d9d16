/*
 * Creates SaveSessionReducer objects from a CreateSessionUseCase, a ThreadExecutor and a
 * PostExecutionThread, all taken from providers when get() runs rather than when the factory is
 * created. newInstance does the construction and also accepts the three values directly.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.CreateSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSessionReducer_Factory implements Factory<SaveSessionReducer> {
  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Stored as a provider so the post-execution thread is resolved separately for each reducer the
   * factory builds.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  public SaveSessionReducer_Factory(Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SaveSessionReducer get() {
    // Asks each provider once per call and passes the results in constructor order, so every call
    // returns a new reducer whose use case and executors come from those providers.
    return newInstance(createSessionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static SaveSessionReducer_Factory create(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SaveSessionReducer_Factory(createSessionUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static SaveSessionReducer newInstance(CreateSessionUseCase createSessionUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SaveSessionReducer(createSessionUseCase, threadExecutor, postExecutionThread);
  }
}
