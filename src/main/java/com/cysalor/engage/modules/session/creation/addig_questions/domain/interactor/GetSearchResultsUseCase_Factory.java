/*
 * Builds GetSearchResultsUseCase instances for Dagger from a single LessonsRepository provider.
 * The constructor or create() stores the provider, and each get() resolves it and hands the
 * repository to newInstance.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchResultsUseCase_Factory implements Factory<GetSearchResultsUseCase> {
  private final Provider<LessonsRepository> lessonsRepositoryProvider;

  public GetSearchResultsUseCase_Factory(Provider<LessonsRepository> lessonsRepositoryProvider) {
    this.lessonsRepositoryProvider = lessonsRepositoryProvider;
  }

  @Override
  public GetSearchResultsUseCase get() {
    // The repository is fetched anew on every call and the use case is not cached, so each get()
    // returns a separate GetSearchResultsUseCase.
    return newInstance(lessonsRepositoryProvider.get());
  }

  public static GetSearchResultsUseCase_Factory create(
      Provider<LessonsRepository> lessonsRepositoryProvider) {
    return new GetSearchResultsUseCase_Factory(lessonsRepositoryProvider);
  }

  public static GetSearchResultsUseCase newInstance(LessonsRepository lessonsRepository) {
    return new GetSearchResultsUseCase(lessonsRepository);
  }
}
