/*
 * Builds SessionListViewModel objects from four providers: a GetSessionsUseCase, a
 * DeleteSessionUseCase, a ThreadExecutor and a PostExecutionThread. The constructor or create
 * stores the providers. get pulls one value from each provider per call and passes them to
 * newInstance, which calls the view model constructor. Every get yields a new view model. Whether
 * its use cases and executors are shared with other view models depends on how their providers are
 * bound.
 */
package com.cysalor.engage.modules.session.list.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteSessionUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.GetSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListViewModel_Factory implements Factory<SessionListViewModel> {
  private final Provider<GetSessionsUseCase> sessionsUseCaseProvider;

  private final Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public SessionListViewModel_Factory(Provider<GetSessionsUseCase> sessionsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.sessionsUseCaseProvider = sessionsUseCaseProvider;
    this.deleteSessionUseCaseProvider = deleteSessionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SessionListViewModel get() {
    // Values are resolved in the constructor's parameter order, with the two use cases first and
    // the two threading objects last.
    return newInstance(sessionsUseCaseProvider.get(), deleteSessionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Keeps the providers without calling them, so nothing is resolved until get runs.
   */
  public static SessionListViewModel_Factory create(
      Provider<GetSessionsUseCase> sessionsUseCaseProvider,
      Provider<DeleteSessionUseCase> deleteSessionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SessionListViewModel_Factory(sessionsUseCaseProvider, deleteSessionUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly; each call makes
   * a new object.
   */
  public static SessionListViewModel newInstance(GetSessionsUseCase getSessionsUseCase,
      DeleteSessionUseCase deleteSessionUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SessionListViewModel(getSessionsUseCase, deleteSessionUseCase, threadExecutor, postExecutionThread);
  }
}
