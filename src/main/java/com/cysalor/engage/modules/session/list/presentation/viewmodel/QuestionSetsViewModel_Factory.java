/*
 * Builds QuestionSetsViewModel objects from four providers: a GetQuestionSetsUseCase, a
 * DeleteQuestionSetUseCase, a ThreadExecutor and a PostExecutionThread. create or the constructor
 * stores the providers. get pulls one value from each provider on every call and hands all four to
 * newInstance, which calls the view model constructor. Every get therefore returns a new view
 * model. Whether the use cases and executors inside it are shared between view models depends on
 * how their own providers are bound.
 */
package com.cysalor.engage.modules.session.list.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.list.domain.interactor.DeleteQuestionSetUseCase;
import com.cysalor.engage.modules.session.list.domain.interactor.GetQuestionSetsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionSetsViewModel_Factory implements Factory<QuestionSetsViewModel> {
  private final Provider<GetQuestionSetsUseCase> getQuestionSetsUseCaseProvider;

  private final Provider<DeleteQuestionSetUseCase> deleteQuestionSetUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public QuestionSetsViewModel_Factory(
      Provider<GetQuestionSetsUseCase> getQuestionSetsUseCaseProvider,
      Provider<DeleteQuestionSetUseCase> deleteQuestionSetUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getQuestionSetsUseCaseProvider = getQuestionSetsUseCaseProvider;
    this.deleteQuestionSetUseCaseProvider = deleteQuestionSetUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public QuestionSetsViewModel get() {
    // The four values are resolved in the order the view model constructor takes them: both use
    // cases first, then the background executor and the post-execution thread.
    return newInstance(getQuestionSetsUseCaseProvider.get(), deleteQuestionSetUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get runs.
   */
  public static QuestionSetsViewModel_Factory create(
      Provider<GetQuestionSetsUseCase> getQuestionSetsUseCaseProvider,
      Provider<DeleteQuestionSetUseCase> deleteQuestionSetUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new QuestionSetsViewModel_Factory(getQuestionSetsUseCaseProvider, deleteQuestionSetUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without providers;
   * each call makes a new object.
   */
  public static QuestionSetsViewModel newInstance(GetQuestionSetsUseCase getQuestionSetsUseCase,
      DeleteQuestionSetUseCase deleteQuestionSetUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new QuestionSetsViewModel(getQuestionSetsUseCase, deleteQuestionSetUseCase, threadExecutor, postExecutionThread);
  }
}
