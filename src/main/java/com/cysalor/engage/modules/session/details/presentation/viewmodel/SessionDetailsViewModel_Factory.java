/*
 * Builds SessionDetailsViewModel instances for Dagger's Factory contract by keeping one
 * javax.inject.Provider for each constructor dependency and resolving them only on demand. The
 * constructor and the static create method just store the eleven providers. get() asks every
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor with them in the same positional order. Because newInstance always uses new, each
 * get() yields a distinct view model, even when the providers return shared dependencies.
 */
package com.cysalor.engage.modules.session.details.presentation.viewmodel;

import com.cysalor.engage.core.data.executors.PostExecutionThread;
import com.cysalor.engage.core.data.executors.ThreadExecutor;
import com.cysalor.engage.modules.session.details.domain.interactor.EndSessionUseCase;
import com.cysalor.engage.modules.session.details.domain.interactor.StopQuestionUseCase;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetActiveQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetNextQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetPreviousQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.GetQuestionsReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.JoinSessionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.SendQuestionReducer;
import com.cysalor.engage.modules.session.details.presentation.viewmodel.reducer.StartSessionReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDetailsViewModel_Factory implements Factory<SessionDetailsViewModel> {
  /**
   * All provider fields are final and set once in the constructor, so every later get() call reads
   * the same eleven providers and the factory carries no other state.
   */
  private final Provider<StartSessionReducer> startSessionReducerProvider;

  private final Provider<JoinSessionReducer> joinSessionReducerProvider;

  private final Provider<EndSessionUseCase> endSessionUseCaseProvider;

  private final Provider<GetQuestionsReducer> getQuestionsReducerProvider;

  private final Provider<GetActiveQuestionReducer> getActiveQuestionReducerProvider;

  private final Provider<SendQuestionReducer> sendQuestionReducerProvider;

  private final Provider<StopQuestionUseCase> stopQuestionUseCaseProvider;

  private final Provider<GetNextQuestionReducer> getNextQuestionsReducerProvider;

  private final Provider<GetPreviousQuestionReducer> getPreviousQuestionsReducerProvider;

  /**
   * The two executor providers come last to match the trailing parameters of the view model
   * constructor; newInstance passes everything positionally, so this order has to stay in step
   * with that constructor.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  /**
   * Stores each provider without checking it. A null provider is not noticed here; it only shows
   * up as a NullPointerException when get() later calls get() on it.
   */
  public SessionDetailsViewModel_Factory(
      Provider<StartSessionReducer> startSessionReducerProvider,
      Provider<JoinSessionReducer> joinSessionReducerProvider,
      Provider<EndSessionUseCase> endSessionUseCaseProvider,
      Provider<GetQuestionsReducer> getQuestionsReducerProvider,
      Provider<GetActiveQuestionReducer> getActiveQuestionReducerProvider,
      Provider<SendQuestionReducer> sendQuestionReducerProvider,
      Provider<StopQuestionUseCase> stopQuestionUseCaseProvider,
      Provider<GetNextQuestionReducer> getNextQuestionsReducerProvider,
      Provider<GetPreviousQuestionReducer> getPreviousQuestionsReducerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.startSessionReducerProvider = startSessionReducerProvider;
    this.joinSessionReducerProvider = joinSessionReducerProvider;
    this.endSessionUseCaseProvider = endSessionUseCaseProvider;
    this.getQuestionsReducerProvider = getQuestionsReducerProvider;
    this.getActiveQuestionReducerProvider = getActiveQuestionReducerProvider;
    this.sendQuestionReducerProvider = sendQuestionReducerProvider;
    this.stopQuestionUseCaseProvider = stopQuestionUseCaseProvider;
    this.getNextQuestionsReducerProvider = getNextQuestionsReducerProvider;
    this.getPreviousQuestionsReducerProvider = getPreviousQuestionsReducerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public SessionDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in the listed order,
    // start-session reducer first and the post-execution thread last, before newInstance runs. For
    // example, two calls to get() make 22 provider lookups and build two separate view models.
    // Whether those two view models share a reducer depends on what each provider returns, not on
    // this factory.
    return newInstance(startSessionReducerProvider.get(), joinSessionReducerProvider.get(), endSessionUseCaseProvider.get(), getQuestionsReducerProvider.get(), getActiveQuestionReducerProvider.get(), sendQuestionReducerProvider.get(), stopQuestionUseCaseProvider.get(), getNextQuestionsReducerProvider.get(), getPreviousQuestionsReducerProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  /**
   * Static alternative to the constructor that forwards the same eleven providers unchanged; it
   * adds no validation or caching, so the null behaviour described for the constructor applies
   * here too.
   */
  public static SessionDetailsViewModel_Factory create(
      Provider<StartSessionReducer> startSessionReducerProvider,
      Provider<JoinSessionReducer> joinSessionReducerProvider,
      Provider<EndSessionUseCase> endSessionUseCaseProvider,
      Provider<GetQuestionsReducer> getQuestionsReducerProvider,
      Provider<GetActiveQuestionReducer> getActiveQuestionReducerProvider,
      Provider<SendQuestionReducer> sendQuestionReducerProvider,
      Provider<StopQuestionUseCase> stopQuestionUseCaseProvider,
      Provider<GetNextQuestionReducer> getNextQuestionsReducerProvider,
      Provider<GetPreviousQuestionReducer> getPreviousQuestionsReducerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new SessionDetailsViewModel_Factory(startSessionReducerProvider, joinSessionReducerProvider, endSessionUseCaseProvider, getQuestionsReducerProvider, getActiveQuestionReducerProvider, sendQuestionReducerProvider, stopQuestionUseCaseProvider, getNextQuestionsReducerProvider, getPreviousQuestionsReducerProvider, threadExecutorProvider, postExecutorProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, bypassing the
   * providers entirely. Both get() and outside callers reach the constructor through this method.
   * The parameter list mirrors the SessionDetailsViewModel constructor one-to-one, so any change
   * to that constructor's parameters needs a matching change here, in get() and in the fields.
   */
  public static SessionDetailsViewModel newInstance(StartSessionReducer startSessionReducer,
      JoinSessionReducer joinSessionReducer, EndSessionUseCase endSessionUseCase,
      GetQuestionsReducer getQuestionsReducer, GetActiveQuestionReducer getActiveQuestionReducer,
      SendQuestionReducer sendQuestionReducer, StopQuestionUseCase stopQuestionUseCase,
      GetNextQuestionReducer getNextQuestionReducer,
      GetPreviousQuestionReducer getPreviousQuestionReducer, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    return new SessionDetailsViewModel(startSessionReducer, joinSessionReducer, endSessionUseCase, getQuestionsReducer, getActiveQuestionReducer, sendQuestionReducer, stopQuestionUseCase, getNextQuestionReducer, getPreviousQuestionReducer, threadExecutor, postExecutor);
  }
}
