/*
 * Creates UpdateQuestionStatusUseCase objects from a SessionsRepository provider, resolved each
 * time get runs and passed to newInstance.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionStatusUseCase_Factory implements Factory<UpdateQuestionStatusUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public UpdateQuestionStatusUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionStatusUseCase get() {
    // Every call returns a new use case; whether they share a repository depends on how the
    // provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionStatusUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new UpdateQuestionStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from an existing repository, skipping the provider.
   */
  public static UpdateQuestionStatusUseCase newInstance(SessionsRepository repository) {
    return new UpdateQuestionStatusUseCase(repository);
  }
}
