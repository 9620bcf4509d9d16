/*
 * Builds PaymentRemoteDS objects from two providers, one for a NANetwork and one for a
 * NAAuthNetwork. Each get() call takes one value from each provider and passes both to
 * newInstance, which calls the constructor.
 */
package com.cysalor.engage.modules.payment.data.source;

import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRemoteDS_Factory implements Factory<PaymentRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  /**
   * This NAAuthNetwork becomes the data source's second constructor argument, named paymentScope
   * there.
   */
  private final Provider<NAAuthNetwork> paymentScopeProvider;

  public PaymentRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> paymentScopeProvider) {
    this.networkProvider = networkProvider;
    this.paymentScopeProvider = paymentScopeProvider;
  }

  @Override
  public PaymentRemoteDS get() {
    // The network value goes first and the auth value second, matching the PaymentRemoteDS
    // constructor.
    return newInstance(networkProvider.get(), paymentScopeProvider.get());
  }

  public static PaymentRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> paymentScopeProvider) {
    return new PaymentRemoteDS_Factory(networkProvider, paymentScopeProvider);
  }

  public static PaymentRemoteDS newInstance(NANetwork network, NAAuthNetwork paymentScope) {
    return new PaymentRemoteDS(network, paymentScope);
  }
}
