/*
 * Creates GetQuestionPageNumberUseCase objects, each backed by a LessonsRepository. The injector
 * calls get(), which asks the provider for a repository and hands it to newInstance.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionPageNumberUseCase_Factory implements Factory<GetQuestionPageNumberUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  public GetQuestionPageNumberUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionPageNumberUseCase get() {
    // A repository is requested on every call. Whether use cases share it depends on the
    // provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionPageNumberUseCase_Factory create(
      Provider<LessonsRepository> repositoryProvider) {
    return new GetQuestionPageNumberUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionPageNumberUseCase newInstance(LessonsRepository repository) {
    return new GetQuestionPageNumberUseCase(repository);
  }
}
