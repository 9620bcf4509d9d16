/*
 * Creates SendQuestionUseCase objects, each built around the SessionsRepository its provider
 * returns when get is called.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendQuestionUseCase_Factory implements Factory<SendQuestionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public SendQuestionUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendQuestionUseCase get() {
    // Resolves the repository anew and builds a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  public static SendQuestionUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new SendQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a ready repository, skipping the provider.
   */
  public static SendQuestionUseCase newInstance(SessionsRepository repository) {
    return new SendQuestionUseCase(repository);
  }
}
