/*
 * Creates GetQuestionAnswersUseCase for Dagger from a SessionsRepository provider, resolving the
 * repository afresh on each get().
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionAnswersUseCase_Factory implements Factory<GetQuestionAnswersUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public GetQuestionAnswersUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionAnswersUseCase get() {
    // A new use case per call; whether they share a repository depends on how the
    // SessionsRepository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetQuestionAnswersUseCase_Factory create(Provider<SessionsRepository> repositoryProvider) {
    return new GetQuestionAnswersUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers holding a repository build the use case directly.
   */
  public static GetQuestionAnswersUseCase newInstance(SessionsRepository repository) {
    return new GetQuestionAnswersUseCase(repository);
  }
}
