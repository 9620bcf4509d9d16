/*
 * Supplies the user-management NAAuthNetwork: create keeps a NetworkAuthModule, get delegates to
 * the static helper, and the helper calls provideUserManagementScope$app_release and rejects null
 * with checkNotNullFromProvides. The helper names that module method directly, so a renamed method
 * must be renamed in the helper's call as well.
 */
package com.cysalor.engage.core.di;

import com.cysalor.networkmanager.network.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the auth object that NetworkAuthModule.provideUserManagementScope makes.
 */
public final class NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory(NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideUserManagementScope$app_release(module);
  }

  public static NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory create(NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideUserManagementScope$app_releaseFactory(module);
  }

  public static NAAuthNetwork provideUserManagementScope$app_release(NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserManagementScope$app_release());
  }
}
