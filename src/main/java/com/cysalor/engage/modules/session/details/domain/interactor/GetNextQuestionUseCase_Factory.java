/*
 * Builds GetNextQuestionUseCase objects from a SessionsRepository provider and a
 * LoadQuestionUseCase provider. Both are stored at construction and resolved on each get,
 * repository first, then passed to newInstance.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNextQuestionUseCase_Factory implements Factory<GetNextQuestionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  /**
   * With no import, LoadQuestionUseCase here is the class in this same interactor package, not the
   * one the reducer factory imports from session core.
   */
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  public GetNextQuestionUseCase_Factory(Provider<SessionsRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
  }

  @Override
  public GetNextQuestionUseCase get() {
    // Repository is requested before the loader, following left-to-right argument evaluation.
    return newInstance(repositoryProvider.get(), loadQuestionUseCaseProvider.get());
  }

  public static GetNextQuestionUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    return new GetNextQuestionUseCase_Factory(repositoryProvider, loadQuestionUseCaseProvider);
  }

  /**
   * Argument order must match the use case's constructor: repository, then loader.
   */
  public static GetNextQuestionUseCase newInstance(SessionsRepository repository,
      LoadQuestionUseCase loadQuestionUseCase) {
    return new GetNextQuestionUseCase(repository, loadQuestionUseCase);
  }
}
