/*
 * Creates SaveQuestionsUseCase objects, each wrapping a LessonsRepository from a Provider. get()
 * reads the provider and delegates to newInstance.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveQuestionsUseCase_Factory implements Factory<SaveQuestionsUseCase> {
  private final Provider<LessonsRepository> repositoryProvider;

  public SaveQuestionsUseCase_Factory(Provider<LessonsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveQuestionsUseCase get() {
    // The repository is fetched anew on each call. Sharing between use cases depends only on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static SaveQuestionsUseCase_Factory create(Provider<LessonsRepository> repositoryProvider) {
    return new SaveQuestionsUseCase_Factory(repositoryProvider);
  }

  public static SaveQuestionsUseCase newInstance(LessonsRepository repository) {
    return new SaveQuestionsUseCase(repository);
  }
}
