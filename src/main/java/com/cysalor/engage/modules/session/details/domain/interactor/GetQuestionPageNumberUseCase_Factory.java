/*
 * Supplies GetQuestionPageNumberUseCase to Dagger, taking its one dependency, the sessions
 * repository, from a provider.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionPageNumberUseCase_Factory implements Factory<GetQuestionPageNumberUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionPageNumberUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionPageNumberUseCase get() {
    // The provider is read on each get(), and each call builds a new use case.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry that wraps a provider; newInstance below skips providers when the repository is
   * already in hand.
   */
  public static GetQuestionPageNumberUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionPageNumberUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionPageNumberUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionPageNumberUseCase(repository);
  }
}
