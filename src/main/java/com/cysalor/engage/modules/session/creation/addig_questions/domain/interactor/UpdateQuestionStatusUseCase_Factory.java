/*
 * Builds UpdateQuestionStatusUseCase instances for Dagger from a single LessonsRepository
 * provider. The constructor or create() stores the provider, and each get() resolves it and passes
 * the repository to newInstance.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionStatusUseCase_Factory implements Factory<UpdateQuestionStatusUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  public UpdateQuestionStatusUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionStatusUseCase get() {
    // No instance is kept between calls, so every get() builds a new use case around whatever
    // repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionStatusUseCase_Factory create(
      Provider<LessonsRepository> repositoryProvider) {
    return new UpdateQuestionStatusUseCase_Factory(repositoryProvider);
  }

  public static UpdateQuestionStatusUseCase newInstance(LessonsRepository repository) {
    return new UpdateQuestionStatusUseCase(repository);
  }
}
