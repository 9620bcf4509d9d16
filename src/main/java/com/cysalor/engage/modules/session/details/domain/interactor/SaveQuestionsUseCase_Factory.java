/*
 * Supplies SaveQuestionsUseCase to Dagger from a sessions repository provider.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveQuestionsUseCase_Factory implements Factory<SaveQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public SaveQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveQuestionsUseCase get() {
    // Reads the provider per call, so each get() yields a new use case, sharing a repository only
    // if that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static SaveQuestionsUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new SaveQuestionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand.
   */
  public static SaveQuestionsUseCase newInstance(SessionsRepository repository) {
    return new SaveQuestionsUseCase(repository);
  }
}
