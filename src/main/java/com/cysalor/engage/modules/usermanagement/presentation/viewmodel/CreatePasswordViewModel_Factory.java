/*
 * Supplies CreatePasswordViewModel objects from three providers: the password-creation use case, a
 * ThreadExecutor and a PostExecutionThread. create wraps the providers in a factory and get
 * resolves them. newInstance performs the construction, so the view model can also be built from
 * plain objects without any provider.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.CreateUserPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  private final Provider<CreateUserPasswordUseCase> createUserPasswordProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public CreatePasswordViewModel_Factory(
      Provider<CreateUserPasswordUseCase> createUserPasswordProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.createUserPasswordProvider = createUserPasswordProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Each call asks every provider again, in constructor order, and passes the three results to
    // newInstance. Whether the same use case or executor comes back each time depends on how that
    // provider is bound.
    return newInstance(createUserPasswordProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(
      Provider<CreateUserPasswordUseCase> createUserPasswordProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new CreatePasswordViewModel_Factory(createUserPasswordProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Arguments go straight to the constructor in this order: use case, background executor, then
   * post-execution thread.
   */
  public static CreatePasswordViewModel newInstance(CreateUserPasswordUseCase cupuc,
      ThreadExecutor executor, PostExecutionThread thread) {
    return new CreatePasswordViewModel(cupuc, executor, thread);
  }
}
