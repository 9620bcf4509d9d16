/*
 * Creates CreateSessionUseCase objects around a SaveSessionRepository; get() resolves the
 * repository each time and passes it to newInstance, which also works with a repository already in
 * hand.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor;

import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.SaveSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSessionUseCase_Factory implements Factory<CreateSessionUseCase> {
  private final Provider<SaveSessionRepository> repositoryProvider;

  public CreateSessionUseCase_Factory(Provider<SaveSessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSessionUseCase get() {
    // Builds a new use case on every call; only the provider decides whether the repository behind
    // it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static CreateSessionUseCase_Factory create(
      Provider<SaveSessionRepository> repositoryProvider) {
    return new CreateSessionUseCase_Factory(repositoryProvider);
  }

  public static CreateSessionUseCase newInstance(SaveSessionRepository repository) {
    return new CreateSessionUseCase(repository);
  }
}
