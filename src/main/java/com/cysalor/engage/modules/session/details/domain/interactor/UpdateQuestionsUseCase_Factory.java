/*
 * Supplies UpdateQuestionsUseCase to Dagger from a sessions repository provider.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionsUseCase_Factory implements Factory<UpdateQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public UpdateQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionsUseCase get() {
    // Each call reads the provider and builds a fresh use case; nothing is kept between calls.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without reading it, so creating the factory builds no repository.
   */
  public static UpdateQuestionsUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new UpdateQuestionsUseCase_Factory(repositoryProvider);
  }

  public static UpdateQuestionsUseCase newInstance(SessionsRepository repository) {
    return new UpdateQuestionsUseCase(repository);
  }
}
