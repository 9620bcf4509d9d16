/*
 * Produces SaveQuestionSetUseCase objects whose only dependency is a SavingQuestionSetRepository.
 * Each get takes that repository from the stored provider and passes it to newInstance, so every
 * call constructs a new use case around whatever repository the provider returns.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor;

import com.cysalor.engage.modules.session.creation.view_question_set.domain.repository.SavingQuestionSetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveQuestionSetUseCase_Factory implements Factory<SaveQuestionSetUseCase> {
  private final Provider<SavingQuestionSetRepository> repositoryProvider;

  public SaveQuestionSetUseCase_Factory(
      Provider<SavingQuestionSetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveQuestionSetUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveQuestionSetUseCase_Factory create(
      Provider<SavingQuestionSetRepository> repositoryProvider) {
    return new SaveQuestionSetUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository interface type, so any implementation can be passed in directly.
   */
  public static SaveQuestionSetUseCase newInstance(SavingQuestionSetRepository repository) {
    return new SaveQuestionSetUseCase(repository);
  }
}
