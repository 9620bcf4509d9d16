/*
 * Creates PasswordStepViewModel objects around a SignInUseCase and the two threading dependencies,
 * taking all three from providers. get resolves the providers on demand and defers to newInstance.
 * create and newInstance give static ways to build either the factory or the view model itself.
 */
package com.cysalor.engage.modules.usermanagement.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordStepViewModel_Factory implements Factory<PasswordStepViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public PasswordStepViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public PasswordStepViewModel get() {
    // Resolves the sign-in use case first, then the executor and the post-execution thread,
    // matching the constructor's parameter order. Every call returns a new view model.
    return newInstance(signInUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static PasswordStepViewModel_Factory create(
      Provider<SignInUseCase> signInUseCaseProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new PasswordStepViewModel_Factory(signInUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Direct construction path that get also uses, so any change to the constructor only needs
   * updating here.
   */
  public static PasswordStepViewModel newInstance(SignInUseCase siuc, ThreadExecutor executor,
      PostExecutionThread thread) {
    return new PasswordStepViewModel(siuc, executor, thread);
  }
}
