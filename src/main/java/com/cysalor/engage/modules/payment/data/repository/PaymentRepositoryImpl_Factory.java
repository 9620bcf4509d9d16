/*
 * Builds PaymentRepositoryImpl objects for injection, each one given a PaymentRemoteDS taken from
 * a Provider. get() is the path the injector uses. newInstance lets a caller build a repository
 * from a data source it already holds.
 */
package com.cysalor.engage.modules.payment.data.repository;

import com.cysalor.engage.modules.payment.data.source.PaymentRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentRemoteDS> paymentRemoteDSProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentRemoteDS> paymentRemoteDSProvider) {
    this.paymentRemoteDSProvider = paymentRemoteDSProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // The provider is asked again on every call. Whether repositories share one data source
    // depends on how that provider is bound.
    return newInstance(paymentRemoteDSProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<PaymentRemoteDS> paymentRemoteDSProvider) {
    return new PaymentRepositoryImpl_Factory(paymentRemoteDSProvider);
  }

  public static PaymentRepositoryImpl newInstance(PaymentRemoteDS paymentRemoteDS) {
    return new PaymentRepositoryImpl(paymentRemoteDS);
  }
}
