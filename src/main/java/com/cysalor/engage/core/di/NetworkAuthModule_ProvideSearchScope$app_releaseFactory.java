/*
 * Supplies the search-scope NAAuthNetwork by calling the stored NetworkAuthModule's
 * provideSearchScope$app_release on each get, through the static helper that fails with
 * NullPointerException if the module returns null. The module is fixed at construction, so every
 * call asks the same module instance.
 */
package com.cysalor.engage.core.di;

import com.cysalor.networkmanager.network.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the auth object that NetworkAuthModule.provideSearchScope makes.
 */
public final class NetworkAuthModule_ProvideSearchScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideSearchScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideSearchScope$app_release(module);
  }

  public static NetworkAuthModule_ProvideSearchScope$app_releaseFactory create(NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideSearchScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork provideSearchScope$app_release(NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchScope$app_release());
  }
}
