/*
 * Builds an EndSessionUseCase from a SessionsRepository provider, resolving the repository once
 * per get call and passing it to newInstance.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndSessionUseCase_Factory implements Factory<EndSessionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public EndSessionUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EndSessionUseCase get() {
    // No caching here: every call builds a new use case around whatever the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static EndSessionUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new EndSessionUseCase_Factory(repositoryProvider);
  }

  public static EndSessionUseCase newInstance(SessionsRepository repository) {
    return new EndSessionUseCase(repository);
  }
}
