/*
 * Builds ClassesRemoteDS objects for injection from a network client, an authenticated network
 * client and a local user data source, each held as a provider. The providers are not asked for
 * values until get() runs, so dependencies are resolved for each object rather than when the
 * factory is made. newInstance does the construction and also accepts ready-made arguments.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.source;

import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesRemoteDS_Factory implements Factory<ClassesRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  private final Provider<NAAuthNetwork> portalScopeProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public ClassesRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> portalScopeProvider, Provider<UserLocalDS> userLocalDSProvider) {
    this.networkProvider = networkProvider;
    this.portalScopeProvider = portalScopeProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public ClassesRemoteDS get() {
    // Asks each provider once and passes the results in constructor order, so every call returns a
    // new ClassesRemoteDS.
    return newInstance(networkProvider.get(), portalScopeProvider.get(), userLocalDSProvider.get());
  }

  public static ClassesRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> portalScopeProvider, Provider<UserLocalDS> userLocalDSProvider) {
    return new ClassesRemoteDS_Factory(networkProvider, portalScopeProvider, userLocalDSProvider);
  }

  public static ClassesRemoteDS newInstance(NANetwork network, NAAuthNetwork portalScope,
      UserLocalDS userLocalDS) {
    return new ClassesRemoteDS(network, portalScope, userLocalDS);
  }
}
