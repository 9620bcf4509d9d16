/*
 * Creates PaymentStateUseCase around a repository fetched from a provider.
 */
package com.cysalor.engage.modules.payment.domain.interactor;

import com.cysalor.engage.modules.payment.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Takes a provider of any PaymentRepository implementation, such as PaymentRepositoryImpl's.
 */
public final class PaymentStateUseCase_Factory implements Factory<PaymentStateUseCase> {
  private final Provider<? extends PaymentRepository> paymentRepositoryProvider;

  public PaymentStateUseCase_Factory(Provider<? extends PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * Queries the provider on each get(), so every call yields a new use case; whether the
   * repository itself is new depends on the provider.
   */
  @Override
  public PaymentStateUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static PaymentStateUseCase_Factory create(
      Provider<? extends PaymentRepository> paymentRepositoryProvider) {
    return new PaymentStateUseCase_Factory(paymentRepositoryProvider);
  }

  /**
   * Takes the interface type, so the wildcard provider's result passes in without a cast.
   */
  public static PaymentStateUseCase newInstance(PaymentRepository paymentRepository) {
    return new PaymentStateUseCase(paymentRepository);
  }
}
