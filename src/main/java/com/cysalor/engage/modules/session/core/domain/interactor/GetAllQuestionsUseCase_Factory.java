/*
 * Creates GetAllQuestionsUseCase objects, each wrapping a LessonsRepository from a Provider. get()
 * reads the provider on every call. newInstance builds a use case from a repository the caller
 * already holds.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsUseCase_Factory implements Factory<GetAllQuestionsUseCase> {
  /**
   * Typed as the LessonsRepository interface, so the provider supplies whatever implementation it
   * is bound to.
   */
  private final Provider<LessonsRepository> repositoryProvider;

  public GetAllQuestionsUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllQuestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllQuestionsUseCase_Factory create(
      Provider<LessonsRepository> repositoryProvider) {
    return new GetAllQuestionsUseCase_Factory(repositoryProvider);
  }

  public static GetAllQuestionsUseCase newInstance(LessonsRepository repository) {
    return new GetAllQuestionsUseCase(repository);
  }
}
