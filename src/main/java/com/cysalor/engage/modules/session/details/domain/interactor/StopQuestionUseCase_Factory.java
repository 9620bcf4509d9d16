/*
 * Supplies StopQuestionUseCase objects, each wrapping the SessionsRepository its provider returns
 * at get time.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopQuestionUseCase_Factory implements Factory<StopQuestionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  public StopQuestionUseCase_Factory(Provider<SessionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopQuestionUseCase get() {
    // One provider lookup and one new use case per call; the factory keeps neither.
    return newInstance(repositoryProvider.get());
  }

  public static StopQuestionUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider) {
    return new StopQuestionUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the use case from a ready repository, bypassing the provider.
   */
  public static StopQuestionUseCase newInstance(SessionsRepository repository) {
    return new StopQuestionUseCase(repository);
  }
}
