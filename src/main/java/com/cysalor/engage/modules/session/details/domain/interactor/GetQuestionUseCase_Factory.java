/*
 * Supplies GetQuestionUseCase to Dagger from a sessions repository provider.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionUseCase_Factory implements Factory<GetQuestionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionUseCase get() {
    // Resolves the repository at call time, so nothing is fetched while the factory is only being
    // wired up; every call makes a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction from an existing repository.
   */
  public static GetQuestionUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionUseCase(repository);
  }
}
