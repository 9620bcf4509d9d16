/*
 * Produces GettingUserViewModel objects from a GetUserUseCase provider, a ThreadExecutor provider
 * and a PostExecutionThread provider. create stores the providers in a new factory, get pulls one
 * value from each, and newInstance hands those values to the view model's constructor.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GettingUserViewModel_Factory implements Factory<GettingUserViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public GettingUserViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GettingUserViewModel get() {
    // A new GettingUserViewModel is built on each call. The providers are asked in the same order
    // that newInstance expects its arguments.
    return newInstance(getUserUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GettingUserViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GettingUserViewModel_Factory(getUserUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Usable without any provider: direct construction from a user-fetching use case and the two
   * threading objects.
   */
  public static GettingUserViewModel newInstance(GetUserUseCase guuc, ThreadExecutor executor,
      PostExecutionThread thread) {
    return new GettingUserViewModel(guuc, executor, thread);
  }
}
