/*
 * Gives Dagger the NAAuthNetwork for the demo portal scope: create keeps the NetworkAuthModule,
 * and each get calls its provideDemoPortalScope$app_release through the static helper, which
 * throws NullPointerException on a null result. Sibling factories return the same type, so only
 * the module method called tells this binding apart.
 */
package com.cysalor.engage.core.di;

import com.cysalor.networkmanager.network.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the auth object that NetworkAuthModule.provideDemoPortalScope makes.
 */
public final class NetworkAuthModule_ProvideDemoPortalScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideDemoPortalScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideDemoPortalScope$app_release(module);
  }

  public static NetworkAuthModule_ProvideDemoPortalScope$app_releaseFactory create(NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideDemoPortalScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork provideDemoPortalScope$app_release(NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDemoPortalScope$app_release());
  }
}
