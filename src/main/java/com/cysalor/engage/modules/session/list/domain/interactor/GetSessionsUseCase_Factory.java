/*
 * Creates GetSessionsUseCase objects by resolving a SessionListRepository and a
 * CheckPaymentStateUseCase from their providers and passing them to the use case. get and
 * newInstance share a single construction path. create wraps the providers and defers all
 * resolution until get is called.
 */
package com.cysalor.engage.modules.session.list.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionsUseCase_Factory implements Factory<GetSessionsUseCase> {
  private final Provider<SessionListRepository> repositoryProvider;

  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  public GetSessionsUseCase_Factory(Provider<SessionListRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
  }

  @Override
  public GetSessionsUseCase get() {
    // Both providers are asked for a value each time. The repository argument precedes the
    // payment-state use case, matching newInstance's parameters.
    return newInstance(repositoryProvider.get(), checkPaymentStateUseCaseProvider.get());
  }

  public static GetSessionsUseCase_Factory create(
      Provider<SessionListRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider) {
    return new GetSessionsUseCase_Factory(repositoryProvider, checkPaymentStateUseCaseProvider);
  }

  public static GetSessionsUseCase newInstance(SessionListRepository repository,
      CheckPaymentStateUseCase checkPaymentStateUseCase) {
    return new GetSessionsUseCase(repository, checkPaymentStateUseCase);
  }
}
