/*
 * Supplies GetActiveQuestionReducer instances by holding providers for its four use cases and its
 * two executors. The constructor and create only store them. get() resolves all six providers in
 * order and hands them to newInstance, which always constructs a new reducer.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetAllQuestionsUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetAnswerUpdatesUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.LoadQuestionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveQuestionReducer_Factory implements Factory<GetActiveQuestionReducer> {
  /**
   * The six providers are final and assigned once, so repeated get() calls always draw from the
   * same sources.
   */
  private final Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider;

  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider;

  private final Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Keeps the providers without null checks; a missing one fails with a NullPointerException only
   * when get() runs.
   */
  public GetActiveQuestionReducer_Factory(
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getAllQuestionsUseCaseProvider = getAllQuestionsUseCaseProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.getQuestionAnswersProvider = getQuestionAnswersProvider;
    this.getAnswerUpdatesUseCaseProvider = getAnswerUpdatesUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetActiveQuestionReducer get() {
    // Resolves the six providers left to right, from the all-questions use case to the
    // post-execution thread, then delegates construction. Three calls to get() therefore perform
    // eighteen lookups and return three distinct reducers. Any sharing between them comes only
    // from the providers themselves.
    return newInstance(getAllQuestionsUseCaseProvider.get(), loadQuestionUseCaseProvider.get(), getQuestionAnswersProvider.get(), getAnswerUpdatesUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static counterpart of the constructor; it forwards the six providers unchanged and adds no
   * checks.
   */
  public static GetActiveQuestionReducer_Factory create(
      Provider<GetAllQuestionsUseCase> getAllQuestionsUseCaseProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetActiveQuestionReducer_Factory(getAllQuestionsUseCaseProvider, loadQuestionUseCaseProvider, getQuestionAnswersProvider, getAnswerUpdatesUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Constructs the reducer from ready-made dependencies without touching any provider. The
   * argument order must match the GetActiveQuestionReducer constructor exactly, because values are
   * passed by position.
   */
  public static GetActiveQuestionReducer newInstance(GetAllQuestionsUseCase getAllQuestionsUseCase,
      LoadQuestionUseCase loadQuestionUseCase, GetQuestionAnswersUseCase getQuestionAnswers,
      GetAnswerUpdatesUseCase getAnswerUpdatesUseCase, ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new GetActiveQuestionReducer(getAllQuestionsUseCase, loadQuestionUseCase, getQuestionAnswers, getAnswerUpdatesUseCase, threadExecutor, postExecutor);
  }
}
