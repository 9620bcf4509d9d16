/*
 * Creates GetSessionQuestionsIdsUseCase objects, each wrapping the value a SessionsRepository
 * provider returns at get time.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionQuestionsIdsUseCase_Factory implements Factory<GetSessionQuestionsIdsUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetSessionQuestionsIdsUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSessionQuestionsIdsUseCase get() {
    // Resolves the repository anew on every call and builds a new use case; nothing is kept
    // between calls.
    return newInstance(repositoryProvider.get());
  }

  public static GetSessionQuestionsIdsUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new GetSessionQuestionsIdsUseCase_Factory(repositoryProvider);
  }

  public static GetSessionQuestionsIdsUseCase newInstance(SessionsRepository repository) {
    return new GetSessionQuestionsIdsUseCase(repository);
  }
}
