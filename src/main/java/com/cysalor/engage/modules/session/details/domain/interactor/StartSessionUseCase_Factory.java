/*
 * Builds StartSessionUseCase objects from a SessionsRepository provider and a
 * CheckPaymentStateUseCase provider from the payment module. Both are stored at construction and
 * resolved on each get, repository first, then handed to newInstance and so to the use case
 * constructor.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartSessionUseCase_Factory implements Factory<StartSessionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  /**
   * The payment-state check is the same dependency type the join-session factory takes.
   */
  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  public StartSessionUseCase_Factory(Provider<SessionsRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
  }

  @Override
  public StartSessionUseCase get() {
    // No caching: each call produces a new use case and queries both providers again.
    return newInstance(repositoryProvider.get(), checkPaymentStateUseCaseProvider.get());
  }

  public static StartSessionUseCase_Factory create(
      Provider<SessionsRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider) {
    return new StartSessionUseCase_Factory(repositoryProvider, checkPaymentStateUseCaseProvider);
  }

  /**
   * Parameters are positional: repository first, payment check second.
   */
  public static StartSessionUseCase newInstance(SessionsRepository repository,
      CheckPaymentStateUseCase checkPaymentStateUseCase) {
    return new StartSessionUseCase(repository, checkPaymentStateUseCase);
  }
}
