/*
 * Supplies JoinSessionReducer instances from providers for the join use case, the
 * session-questions use case and two executors. The constructor and create only store the
 * providers. get() resolves all four and passes them to newInstance, which always makes a new
 * reducer.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetSessionQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.JoinSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinSessionReducer_Factory implements Factory<JoinSessionReducer> {
  /**
   * Final fields assigned once; the factory keeps no other state.
   */
  private final Provider<JoinSessionUseCase> joinSessionUseCaseProvider;

  private final Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Keeps the providers exactly as passed. A null provider is not caught here and fails with a
   * NullPointerException during get().
   */
  public JoinSessionReducer_Factory(
      Provider<JoinSessionUseCase> joinSessionUseCaseProvider,
      Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.joinSessionUseCaseProvider = joinSessionUseCaseProvider;
    this.sessionQuestionsUseCaseProvider = sessionQuestionsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public JoinSessionReducer get() {
    // Resolves the join use case first, then the session-questions use case, then both executors.
    // Calling get() twice makes eight lookups and yields two separate reducers.
    return newInstance(joinSessionUseCaseProvider.get(), sessionQuestionsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards the four providers unchanged.
   */
  public static JoinSessionReducer_Factory create(
      Provider<JoinSessionUseCase> joinSessionUseCaseProvider,
      Provider<GetSessionQuestionsUseCase> sessionQuestionsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new JoinSessionReducer_Factory(joinSessionUseCaseProvider, sessionQuestionsUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Builds the reducer without providers. The argument order must match the JoinSessionReducer
   * constructor, since the values are matched by position.
   */
  public static JoinSessionReducer newInstance(JoinSessionUseCase joinSessionUseCase,
      GetSessionQuestionsUseCase sessionQuestionsUseCase, ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new JoinSessionReducer(joinSessionUseCase, sessionQuestionsUseCase, threadExecutor, postExecutor);
  }
}
