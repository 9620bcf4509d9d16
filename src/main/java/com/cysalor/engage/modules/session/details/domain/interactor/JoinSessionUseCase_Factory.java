/*
 * Supplies JoinSessionUseCase objects built from a SessionsRepository and a
 * CheckPaymentStateUseCase taken from the payment module. Both are held as providers, resolved on
 * each get with the repository first, and passed through newInstance to the use case's
 * constructor.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.payment.domain.interactor.CheckPaymentStateUseCase;
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinSessionUseCase_Factory implements Factory<JoinSessionUseCase> {
  private final Provider<SessionsRepository> repositoryProvider;

  /**
   * Ties session joining to the payment module's use case type; StartSessionUseCase_Factory takes
   * the same pair.
   */
  private final Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider;

  public JoinSessionUseCase_Factory(Provider<SessionsRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.checkPaymentStateUseCaseProvider = checkPaymentStateUseCaseProvider;
  }

  @Override
  public JoinSessionUseCase get() {
    // Nothing is cached, so every call builds a new use case and asks both providers again.
    return newInstance(repositoryProvider.get(), checkPaymentStateUseCaseProvider.get());
  }

  public static JoinSessionUseCase_Factory create(Provider<SessionsRepository> repositoryProvider,
      Provider<CheckPaymentStateUseCase> checkPaymentStateUseCaseProvider) {
    return new JoinSessionUseCase_Factory(repositoryProvider, checkPaymentStateUseCaseProvider);
  }

  /**
   * Lets callers build the use case from ready instances; argument order is repository, then
   * payment check.
   */
  public static JoinSessionUseCase newInstance(SessionsRepository repository,
      CheckPaymentStateUseCase checkPaymentStateUseCase) {
    return new JoinSessionUseCase(repository, checkPaymentStateUseCase);
  }
}
