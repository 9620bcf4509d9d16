/*
 * Builds GetLessonsUseCase instances for Dagger from a single LessonsRepository provider. The
 * constructor or create() stores the provider, and each get() resolves it and passes the
 * repository to newInstance.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonsUseCase_Factory implements Factory<GetLessonsUseCase> {
  private final Provider<LessonsRepository> lessonsRepositoryProvider;

  public GetLessonsUseCase_Factory(Provider<LessonsRepository> lessonsRepositoryProvider) {
    this.lessonsRepositoryProvider = lessonsRepositoryProvider;
  }

  @Override
  public GetLessonsUseCase get() {
    // No result is cached, so each call yields a new use case. Whether the repository object is
    // shared between calls depends on how its provider is bound.
    return newInstance(lessonsRepositoryProvider.get());
  }

  public static GetLessonsUseCase_Factory create(
      Provider<LessonsRepository> lessonsRepositoryProvider) {
    return new GetLessonsUseCase_Factory(lessonsRepositoryProvider);
  }

  public static GetLessonsUseCase newInstance(LessonsRepository lessonsRepository) {
    return new GetLessonsUseCase(lessonsRepository);
  }
}
