/*
 * Creates GetQuestionUseCase objects around a LessonsRepository. get() fetches the repository from
 * its provider, then passes it to newInstance.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionUseCase_Factory implements Factory<GetQuestionUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  public GetQuestionUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionUseCase get() {
    // The provider is consulted each time, never cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionUseCase_Factory create(Provider<LessonsRepository> repositoryProvider) {
    return new GetQuestionUseCase_Factory(repositoryProvider);
  }

  public static GetQuestionUseCase newInstance(LessonsRepository repository) {
    return new GetQuestionUseCase(repository);
  }
}
