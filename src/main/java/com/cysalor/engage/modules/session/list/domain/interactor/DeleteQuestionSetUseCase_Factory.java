/*
 * Creates DeleteQuestionSetUseCase objects by fetching a SessionListRepository from its provider
 * and passing it to the use case's constructor. create only wraps the provider, and newInstance
 * takes an already resolved repository.
 */
package com.cysalor.engage.modules.session.list.domain.interactor;

import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteQuestionSetUseCase_Factory implements Factory<DeleteQuestionSetUseCase> {
  private final Provider<SessionListRepository> repositoryProvider;

  public DeleteQuestionSetUseCase_Factory(Provider<SessionListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteQuestionSetUseCase get() {
    // The provider is queried on every call, so whether successive use cases share one repository
    // depends on that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteQuestionSetUseCase_Factory create(
      Provider<SessionListRepository> repositoryProvider) {
    return new DeleteQuestionSetUseCase_Factory(repositoryProvider);
  }

  public static DeleteQuestionSetUseCase newInstance(SessionListRepository repository) {
    return new DeleteQuestionSetUseCase(repository);
  }
}
