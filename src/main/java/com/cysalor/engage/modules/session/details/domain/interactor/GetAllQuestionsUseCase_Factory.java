/*
 * Supplies GetAllQuestionsUseCase objects; the stored SessionsRepository provider is resolved on
 * each get and the result passed to the use case's constructor through newInstance.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsUseCase_Factory implements Factory<GetAllQuestionsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetAllQuestionsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllQuestionsUseCase get() {
    // One provider lookup and one new use case per call; the factory keeps neither.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllQuestionsUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetAllQuestionsUseCase_Factory(repositoryProvider);
  }

  public static GetAllQuestionsUseCase newInstance(SessionsRepository repository) {
    return new GetAllQuestionsUseCase(repository);
  }
}
