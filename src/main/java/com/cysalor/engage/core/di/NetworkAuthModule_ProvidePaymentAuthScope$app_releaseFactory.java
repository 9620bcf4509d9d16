/*
 * Produces the payment-auth NAAuthNetwork: create wraps a NetworkAuthModule, and each get calls
 * that module's providePaymentAuthScope$app_release through the static helper. The helper can also
 * be called without a factory, given a module; either way a null from the module becomes a
 * NullPointerException rather than a null binding.
 */
package com.cysalor.engage.core.di;

import com.cysalor.networkmanager.network.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the auth object that NetworkAuthModule.providePaymentAuthScope makes.
 */
public final class NetworkAuthModule_ProvidePaymentAuthScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvidePaymentAuthScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return providePaymentAuthScope$app_release(module);
  }

  public static NetworkAuthModule_ProvidePaymentAuthScope$app_releaseFactory create(NetworkAuthModule module) {
    return new NetworkAuthModule_ProvidePaymentAuthScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork providePaymentAuthScope$app_release(NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentAuthScope$app_release());
  }
}
