/*
 * Supplies GetPreviousQuestionReducer instances from four providers: the previous-question use
 * case, the answers use case and two executors. The constructor and create only store them. Each
 * get() resolves all four and lets newInstance build a new reducer from them.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetPreviousQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousQuestionReducer_Factory implements Factory<GetPreviousQuestionReducer> {
  /**
   * Final fields assigned once, so every get() reads the same four providers.
   */
  private final Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider;

  private final Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Accepts the providers without validation. A null one surfaces as a NullPointerException the
   * first time get() runs.
   */
  public GetPreviousQuestionReducer_Factory(
      Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.getPreviousQuestionUseCaseProvider = getPreviousQuestionUseCaseProvider;
    this.getQuestionAnswersProvider = getQuestionAnswersProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public GetPreviousQuestionReducer get() {
    // Resolves the four providers in argument order before construction. For example, three get()
    // calls cost twelve lookups and return three distinct reducers.
    return newInstance(getPreviousQuestionUseCaseProvider.get(), getQuestionAnswersProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it passes the four providers straight through.
   */
  public static GetPreviousQuestionReducer_Factory create(
      Provider<GetPreviousQuestionUseCase> getPreviousQuestionUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new GetPreviousQuestionReducer_Factory(getPreviousQuestionUseCaseProvider, getQuestionAnswersProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Skips the providers and constructs the reducer from given values. The parameter order has to
   * follow the GetPreviousQuestionReducer constructor, since nothing maps the values by name.
   */
  public static GetPreviousQuestionReducer newInstance(GetPreviousQuestionUseCase getPreviousQuestionUseCase,
      GetQuestionAnswersUseCase getQuestionAnswers, ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new GetPreviousQuestionReducer(getPreviousQuestionUseCase, getQuestionAnswers, threadExecutor, postExecutor);
  }
}
