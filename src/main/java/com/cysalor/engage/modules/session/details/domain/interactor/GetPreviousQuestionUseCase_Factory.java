/*
 * Supplies GetPreviousQuestionUseCase objects built from a SessionsRepository and a
 * LoadQuestionUseCase, both held as providers and resolved, repository first, every time get is
 * called.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousQuestionUseCase_Factory implements Factory<GetPreviousQuestionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  /**
   * Refers to the LoadQuestionUseCase in this package, since no other is imported; the
   * next-question factory takes the same type.
   */
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  public GetPreviousQuestionUseCase_Factory(Provider<SessionsRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
  }

  @Override
  public GetPreviousQuestionUseCase get() {
    // A fresh use case per call; the factory caches neither dependency.
    return newInstance(repositoryProvider.get(), loadQuestionUseCaseProvider.get());
  }

  public static GetPreviousQuestionUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider,
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider) {
    return new GetPreviousQuestionUseCase_Factory(repositoryProvider, loadQuestionUseCaseProvider);
  }

  /**
   * Lets callers build the use case from ready instances, bypassing the providers.
   */
  public static GetPreviousQuestionUseCase newInstance(SessionsRepository repository,
      LoadQuestionUseCase loadQuestionUseCase) {
    return new GetPreviousQuestionUseCase(repository, loadQuestionUseCase);
  }
}
