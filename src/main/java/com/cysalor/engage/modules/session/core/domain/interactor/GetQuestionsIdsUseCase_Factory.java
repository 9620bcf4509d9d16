/*
 * Creates GetQuestionsIdsUseCase objects backed by a LessonsRepository. Injection goes through
 * get(), which reads the provider and delegates to newInstance.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsIdsUseCase_Factory implements Factory<GetQuestionsIdsUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  public GetQuestionsIdsUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionsIdsUseCase get() {
    // Each call reads the provider again rather than reusing an earlier repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionsIdsUseCase_Factory create(
      Provider<LessonsRepository> repositoryProvider) {
    return new GetQuestionsIdsUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionsIdsUseCase newInstance(LessonsRepository repository) {
    return new GetQuestionsIdsUseCase(repository);
  }
}
