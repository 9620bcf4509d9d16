/*
 * Supplies SendQuestionReducer instances from six providers: four use cases for sending, status
 * updates, answers and answer updates, plus two executors. The constructor and create only record
 * them. Each get() resolves every provider in sequence and passes the values to newInstance, which
 * always constructs a new reducer.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.GetAnswerUpdatesUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.GetQuestionAnswersUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.SendQuestionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.UpdateQuestionStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendQuestionReducer_Factory implements Factory<SendQuestionReducer> {
  /**
   * All six provider fields are final and assigned once, so repeated get() calls use the same
   * sources.
   */
  private final Provider<SendQuestionUseCase> sendQuestionUseCaseProvider;

  private final Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider;

  private final Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider;

  private final Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider;

  /**
   * The executor providers come last, matching the trailing parameters of the reducer constructor
   * that newInstance fills by position.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Stores the providers without null checks. A missing provider shows up only as a
   * NullPointerException when get() calls it.
   */
  public SendQuestionReducer_Factory(
      Provider<SendQuestionUseCase> sendQuestionUseCaseProvider,
      Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.sendQuestionUseCaseProvider = sendQuestionUseCaseProvider;
    this.updateQuestionStatusUseCaseProvider = updateQuestionStatusUseCaseProvider;
    this.getQuestionAnswersProvider = getQuestionAnswersProvider;
    this.getAnswerUpdatesUseCaseProvider = getAnswerUpdatesUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SendQuestionReducer get() {
    // Java evaluates these arguments left to right, so the send-question use case is resolved
    // first and the post-execution thread last. For example, two get() calls make twelve provider
    // lookups and return two distinct reducers. Whether those reducers share a use case depends on
    // what each provider returns.
    return newInstance(sendQuestionUseCaseProvider.get(), updateQuestionStatusUseCaseProvider.get(), getQuestionAnswersProvider.get(), getAnswerUpdatesUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static form of the constructor; it forwards the six providers and adds no caching or checks.
   */
  public static SendQuestionReducer_Factory create(
      Provider<SendQuestionUseCase> sendQuestionUseCaseProvider,
      Provider<UpdateQuestionStatusUseCase> updateQuestionStatusUseCaseProvider,
      Provider<GetQuestionAnswersUseCase> getQuestionAnswersProvider,
      Provider<GetAnswerUpdatesUseCase> getAnswerUpdatesUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SendQuestionReducer_Factory(sendQuestionUseCaseProvider, updateQuestionStatusUseCaseProvider, getQuestionAnswersProvider, getAnswerUpdatesUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Constructs the reducer directly from resolved dependencies, bypassing the providers. This
   * parameter order mirrors the SendQuestionReducer constructor, so a change to that constructor
   * needs matching edits here, in get() and in the fields.
   */
  public static SendQuestionReducer newInstance(SendQuestionUseCase sendQuestionUseCase,
      UpdateQuestionStatusUseCase updateQuestionStatusUseCase, GetQuestionAnswersUseCase getQuestionAnswers,
      GetAnswerUpdatesUseCase getAnswerUpdatesUseCase, ThreadExecutor threadExecutor, PostExecutionThread postExecutor) {
    return new SendQuestionReducer(sendQuestionUseCase, updateQuestionStatusUseCase, getQuestionAnswers, getAnswerUpdatesUseCase, threadExecutor, postExecutor);
  }
}
