/*
 * Supplies SaveQuestionSetReducer objects to a Dagger graph, holding providers for a
 * SaveQuestionSetUseCase, a ThreadExecutor and a PostExecutionThread. Providers are stored at
 * construction and only queried when get runs, which forwards one value from each to newInstance
 * and so to the reducer's constructor.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.SaveQuestionSetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveQuestionSetReducer_Factory implements Factory<SaveQuestionSetReducer> {
  /**
   * The use case type comes from the view_question_set domain package, not from session details.
   */
  private final Provider<SaveQuestionSetUseCase> saveQuestionSetUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public SaveQuestionSetReducer_Factory(Provider<SaveQuestionSetUseCase> saveQuestionSetUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.saveQuestionSetUseCaseProvider = saveQuestionSetUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SaveQuestionSetReducer get() {
    // Each call asks every provider again, in the order use case, worker executor, post-execution
    // thread, and returns a fresh reducer; the factory itself holds no instance between calls.
    return newInstance(saveQuestionSetUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Same effect as calling the constructor; exists so wiring code can build the factory through a
   * static method.
   */
  public static SaveQuestionSetReducer_Factory create(
      Provider<SaveQuestionSetUseCase> saveQuestionSetUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SaveQuestionSetReducer_Factory(saveQuestionSetUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Positional order must match the reducer's constructor: use case, then ThreadExecutor, then
   * PostExecutionThread.
   */
  public static SaveQuestionSetReducer newInstance(
      SaveQuestionSetUseCase saveQuestionSetUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SaveQuestionSetReducer(saveQuestionSetUseCase, threadExecutor, postExecutionThread);
  }
}
