/*
 * Dagger factory for UserRemoteDS. Its second provider yields the NAAuthNetwork that UserRemoteDS
 * receives under the name UserManagementAuth. This class holds only the provider it was given, so
 * which instance arrives depends on the component wiring. get fetches all three values on each
 * call, and newInstance passes them in constructor order.
 */
package com.cysalor.engage.modules.usermanagement.data.source.remote;

import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteDS_Factory implements Factory<UserRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  private final Provider<NAAuthNetwork> userManagementScopeProvider;

  private final Provider<Gson> gsonProvider;

  public UserRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> userManagementScopeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.userManagementScopeProvider = userManagementScopeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserRemoteDS get() {
    // Each call creates a new UserRemoteDS; any caching sits around this factory.
    return newInstance(networkProvider.get(), userManagementScopeProvider.get(), gsonProvider.get());
  }

  public static UserRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> userManagementScopeProvider, Provider<Gson> gsonProvider) {
    return new UserRemoteDS_Factory(networkProvider, userManagementScopeProvider, gsonProvider);
  }

  public static UserRemoteDS newInstance(NANetwork network, NAAuthNetwork userManagementScope,
      Gson gson) {
    return new UserRemoteDS(network, userManagementScope, gson);
  }
}
