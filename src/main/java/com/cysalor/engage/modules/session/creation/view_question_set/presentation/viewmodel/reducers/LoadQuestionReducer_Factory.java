/*
 * Builds LoadQuestionReducer objects for a Dagger graph from three javax.inject providers: a
 * LoadQuestionUseCase imported from the session core domain package, a ThreadExecutor and a
 * PostExecutionThread. The constructor or the static create stores the providers without resolving
 * them. Each get call then pulls one value from every provider and passes them to newInstance,
 * which calls the reducer's constructor.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.core.domain.interactor.LoadQuestionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionReducer_Factory implements Factory<LoadQuestionReducer> {
  /**
   * Resolved only inside get, never at construction, so the use case can be bound later in the
   * graph than this factory.
   */
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public LoadQuestionReducer_Factory(Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public LoadQuestionReducer get() {
    // Java evaluates these arguments left to right, so the use case is requested before either
    // executor; nothing is cached, so two get calls build two reducers.
    return newInstance(loadQuestionUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static LoadQuestionReducer_Factory create(
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new LoadQuestionReducer_Factory(loadQuestionUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Lets callers build a reducer from ready instances without providers; values pass through
   * unchanged.
   */
  public static LoadQuestionReducer newInstance(LoadQuestionUseCase loadQuestionUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LoadQuestionReducer(loadQuestionUseCase, threadExecutor, postExecutionThread);
  }
}
