/*
 * Creates GetAnswerUpdatesUseCase objects around a SessionsRepository, taken from the provider
 * each time get runs and handed to newInstance.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnswerUpdatesUseCase_Factory implements Factory<GetAnswerUpdatesUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetAnswerUpdatesUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnswerUpdatesUseCase get() {
    // Each call yields a new use case; whether the repository is shared depends on how its
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnswerUpdatesUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetAnswerUpdatesUseCase_Factory(repositoryProvider);
  }

  public static GetAnswerUpdatesUseCase newInstance(SessionsRepository repository) {
    return new GetAnswerUpdatesUseCase(repository);
  }
}
