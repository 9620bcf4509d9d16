/*
 * Creates GetLessonsReducer objects on demand. get pulls a lessons use case, a ThreadExecutor and
 * a PostExecutionThread from the stored providers and passes them to newInstance, which runs the
 * reducer constructor. AddingQuestionsViewModel_Factory consumes these reducers through its
 * getLessonsReducerProvider.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.reducers;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor.GetLessonsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonsReducer_Factory implements Factory<GetLessonsReducer> {
  private final Provider<GetLessonsUseCase> getLessonsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public GetLessonsReducer_Factory(Provider<GetLessonsUseCase> getLessonsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getLessonsUseCaseProvider = getLessonsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetLessonsReducer get() {
    // Resolves all three providers on every call, in the order newInstance expects: the use case,
    // then the background executor, then the post-execution thread.
    return newInstance(getLessonsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static GetLessonsReducer_Factory create(
      Provider<GetLessonsUseCase> getLessonsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetLessonsReducer_Factory(getLessonsUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static GetLessonsReducer newInstance(GetLessonsUseCase getLessonsUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    // There is no caching, so each call constructs a new reducer around the given references.
    return new GetLessonsReducer(getLessonsUseCase, threadExecutor, postExecutor);
  }
}
