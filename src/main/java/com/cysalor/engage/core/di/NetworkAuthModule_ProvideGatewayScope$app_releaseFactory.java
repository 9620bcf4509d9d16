/*
 * Supplies the gateway-scope NAAuthNetwork: get forwards to the static helper, which asks the
 * stored NetworkAuthModule for provideGatewayScope$app_release on every call and rejects null
 * through checkNotNullFromProvides. Nothing is cached here, so each get returns whatever the
 * module method returns on that call.
 */
package com.cysalor.engage.core.di;

import com.cysalor.networkmanager.network.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the auth object that NetworkAuthModule.provideGatewayScope makes.
 */
public final class NetworkAuthModule_ProvideGatewayScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideGatewayScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideGatewayScope$app_release(module);
  }

  public static NetworkAuthModule_ProvideGatewayScope$app_releaseFactory create(NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideGatewayScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork provideGatewayScope$app_release(NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGatewayScope$app_release());
  }
}
