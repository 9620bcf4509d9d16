/*
 * Supplies GetQuestionsIdsUseCase to Dagger, built over the sessions repository held by the
 * provider.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsIdsUseCase_Factory implements Factory<GetQuestionsIdsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionsIdsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionsIdsUseCase get() {
    // Each get() makes a new use case around whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionsIdsUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionsIdsUseCase_Factory(repositoryProvider);
  }

  /**
   * Used when a repository is already available; it takes no provider.
   */
  public static GetQuestionsIdsUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionsIdsUseCase(repository);
  }
}
