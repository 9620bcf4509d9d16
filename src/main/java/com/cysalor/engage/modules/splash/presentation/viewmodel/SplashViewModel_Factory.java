/*
 * Builds SplashViewModel objects from three providers: an IsUserLoggedInUseCase, a ThreadExecutor
 * and a PostExecutionThread. create or the constructor keeps the providers. get resolves one value
 * from each provider on every call and passes them to newInstance, which calls the view model
 * constructor. Each get gives a new view model. Whether the use case and executors inside it are
 * shared depends on how their providers are bound.
 */
package com.cysalor.engage.modules.splash.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.usermanagement.domain.interactor.IsUserLoggedInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public SplashViewModel_Factory(Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SplashViewModel get() {
    // The use case is resolved first, then the background executor, then the post-execution
    // thread, matching the constructor's parameter order.
    return newInstance(isLoggedInUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public static SplashViewModel_Factory create(
      Provider<IsUserLoggedInUseCase> isLoggedInUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SplashViewModel_Factory(isLoggedInUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, without providers; each call makes a
   * new object.
   */
  public static SplashViewModel newInstance(IsUserLoggedInUseCase isUserLoggedInUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new SplashViewModel(isUserLoggedInUseCase, threadExecutor, postExecutionThread);
  }
}
