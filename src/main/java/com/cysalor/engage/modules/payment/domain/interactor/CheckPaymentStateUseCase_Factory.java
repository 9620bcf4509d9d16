/*
 * Creates CheckPaymentStateUseCase from two providers, one for the PaymentStateUseCase it takes
 * and one for the UserRepository.
 */
package com.cysalor.engage.modules.payment.domain.interactor;

import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPaymentStateUseCase_Factory implements Factory<CheckPaymentStateUseCase> {
  private final Provider<PaymentStateUseCase> paymentStateUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckPaymentStateUseCase_Factory(Provider<PaymentStateUseCase> paymentStateUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentStateUseCaseProvider = paymentStateUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Asks each provider again on every call, the PaymentStateUseCase one first, so each result is a
   * new use case built from whatever they return at that moment.
   */
  @Override
  public CheckPaymentStateUseCase get() {
    return newInstance(paymentStateUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Each call makes a new factory around the given providers, and nothing is shared between calls.
   */
  public static CheckPaymentStateUseCase_Factory create(
      Provider<PaymentStateUseCase> paymentStateUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckPaymentStateUseCase_Factory(paymentStateUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly when both dependencies are already in hand.
   */
  public static CheckPaymentStateUseCase newInstance(PaymentStateUseCase paymentStateUseCase,
      UserRepository userRepository) {
    return new CheckPaymentStateUseCase(paymentStateUseCase, userRepository);
  }
}
