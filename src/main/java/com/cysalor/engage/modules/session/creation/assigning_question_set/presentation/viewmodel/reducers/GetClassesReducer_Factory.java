/*
 * Creates GetClassesReducer objects from a GetClassesUseCase together with a ThreadExecutor and a
 * PostExecutionThread, all taken from providers when get() runs. newInstance does the construction
 * and lets callers supply the three values directly, bypassing the providers.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor.GetClassesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClassesReducer_Factory implements Factory<GetClassesReducer> {
  private final Provider<GetClassesUseCase> getClassesUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Kept as a provider so the post-execution thread is looked up for each reducer, not once for
   * the factory.
   */
  private final Provider<PostExecutionThread> postExecutorProvider;

  public GetClassesReducer_Factory(Provider<GetClassesUseCase> getClassesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getClassesUseCaseProvider = getClassesUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetClassesReducer get() {
    // Resolves all three providers once per call and builds a new reducer, so the executor objects
    // it receives are whatever those providers return at that moment.
    return newInstance(getClassesUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetClassesReducer_Factory create(
      Provider<GetClassesUseCase> getClassesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetClassesReducer_Factory(getClassesUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static GetClassesReducer newInstance(GetClassesUseCase getClassesUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetClassesReducer(getClassesUseCase, threadExecutor, postExecutionThread);
  }
}
