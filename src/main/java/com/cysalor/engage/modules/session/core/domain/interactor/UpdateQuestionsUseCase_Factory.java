/*
 * Creates UpdateQuestionsUseCase objects backed by a LessonsRepository. The injector calls get(),
 * which takes a repository from the provider and passes it to newInstance.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionsUseCase_Factory implements Factory<UpdateQuestionsUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  public UpdateQuestionsUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionsUseCase get() {
    // The provider is asked on every call, so this factory holds no repository itself.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionsUseCase_Factory create(
      Provider<LessonsRepository> repositoryProvider) {
    return new UpdateQuestionsUseCase_Factory(repositoryProvider);
  }

  public static UpdateQuestionsUseCase newInstance(LessonsRepository repository) {
    return new UpdateQuestionsUseCase(repository);
  }
}
