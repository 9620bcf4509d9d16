/*
 * Creates DeleteSessionUseCase objects by fetching a SessionListRepository from its provider and
 * passing it to the use case's constructor. create only wraps the provider, and newInstance takes
 * an already resolved repository.
 */
package com.cysalor.engage.modules.session.list.domain.interactor;

import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSessionUseCase_Factory implements Factory<DeleteSessionUseCase> {
  private final Provider<SessionListRepository> repositoryProvider;

  public DeleteSessionUseCase_Factory(Provider<SessionListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSessionUseCase get() {
    // The repository provider is read on every get call rather than once, so its scoping decides
    // whether instances share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSessionUseCase_Factory create(
      Provider<SessionListRepository> repositoryProvider) {
    return new DeleteSessionUseCase_Factory(repositoryProvider);
  }

  public static DeleteSessionUseCase newInstance(SessionListRepository repository) {
    return new DeleteSessionUseCase(repository);
  }
}
