/*
 * Builds StartSessionReducer objects for Dagger by taking one value from each of four providers
 * and passing them, in a fixed order, to the reducer's constructor. The providers are stored once
 * at construction and read again on every get call. Whether successive reducers share a use case
 * or executor therefore depends on how each provider is scoped. The static create method only
 * wraps providers and resolves nothing, while newInstance builds a reducer from dependencies the
 * caller has already resolved.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.StartSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSessionReducer_Factory implements Factory<StartSessionReducer> {
  private final Provider<StartSessionUseCase> startSessionUseCaseProvider;

  private final Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public StartSessionReducer_Factory(
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.startSessionUseCaseProvider = startSessionUseCaseProvider;
    this.sessionQuestionsUseCaseProvider = sessionQuestionsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public StartSessionReducer get() {
    // All four providers are resolved before the constructor runs, so a provider that throws means
    // no reducer is built. The order is start-session use case, questions use case, thread
    // executor, then post-execution thread, which matches newInstance.
    return newInstance(startSessionUseCaseProvider.get(), sessionQuestionsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static StartSessionReducer_Factory create(
      Provider<StartSessionUseCase> startSessionUseCaseProvider,
      Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new StartSessionReducer_Factory(startSessionUseCaseProvider, sessionQuestionsUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * This skips the providers completely. get sends its construction through here, so a change to
   * the reducer's constructor only has to be reflected in this one call.
   */
  public static StartSessionReducer newInstance(StartSessionUseCase startSessionUseCase,
      GetSessionQuestionsUseCase sessionQuestionsUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    return new StartSessionReducer(startSessionUseCase, sessionQuestionsUseCase, threadExecutor, postExecutor);
  }
}
