/*
 * Builds EmailStepViewModel objects from a VerifyUserUseCase provider plus the two threading
 * providers. get resolves the providers and delegates to newInstance. The static create and
 * newInstance let callers either wrap providers or construct the view model directly from ready
 * objects.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.VerifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailStepViewModel_Factory implements Factory<EmailStepViewModel> {
  private final Provider<VerifyUserUseCase> verifyUserProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public EmailStepViewModel_Factory(Provider<VerifyUserUseCase> verifyUserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.verifyUserProvider = verifyUserProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public EmailStepViewModel get() {
    // The providers are resolved again on every call, so each call yields a new view model. Any
    // sharing of the use case between calls comes only from the providers' own bindings.
    return newInstance(verifyUserProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static EmailStepViewModel_Factory create(Provider<VerifyUserUseCase> verifyUserProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new EmailStepViewModel_Factory(verifyUserProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Passes the verification use case, the executor for background work and the thread for
   * delivering results, in that order.
   */
  public static EmailStepViewModel newInstance(VerifyUserUseCase vuuc, ThreadExecutor executor,
      PostExecutionThread thread) {
    return new EmailStepViewModel(vuuc, executor, thread);
  }
}
