/*
 * Creates SignOutViewModel objects from a SignOutUseCase provider and the shared ThreadExecutor
 * and PostExecutionThread providers. get resolves all three and passes them to newInstance. create
 * builds the factory itself from the same providers.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignOutViewModel_Factory implements Factory<SignOutViewModel> {
  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public SignOutViewModel_Factory(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SignOutViewModel get() {
    // Providers are consulted again on each call, so callers receive a new SignOutViewModel every
    // time.
    return newInstance(signOutUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static SignOutViewModel_Factory create(Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SignOutViewModel_Factory(signOutUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Argument order is use case, background executor, then result thread, matching
   * SignOutViewModel's constructor.
   */
  public static SignOutViewModel newInstance(SignOutUseCase souc, ThreadExecutor executor,
      PostExecutionThread thread) {
    return new SignOutViewModel(souc, executor, thread);
  }
}
