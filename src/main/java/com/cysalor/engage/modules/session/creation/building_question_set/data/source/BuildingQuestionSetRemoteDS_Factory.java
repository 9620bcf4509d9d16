/*
 * Supplies BuildingQuestionSetRemoteDS objects to Dagger by pairing an NANetwork provider with an
 * NAAuthNetwork provider, which is kept under the name portalScope. get() resolves both providers
 * on each call, and newInstance passes them to the constructor with network first and portalScope
 * second.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.data.source;

import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingQuestionSetRemoteDS_Factory implements Factory<BuildingQuestionSetRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  private final Provider<NAAuthNetwork> portalScopeProvider;

  public BuildingQuestionSetRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> portalScopeProvider) {
    this.networkProvider = networkProvider;
    this.portalScopeProvider = portalScopeProvider;
  }

  @Override
  public BuildingQuestionSetRemoteDS get() {
    return newInstance(networkProvider.get(), portalScopeProvider.get());
  }

  public static BuildingQuestionSetRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> portalScopeProvider) {
    return new BuildingQuestionSetRemoteDS_Factory(networkProvider, portalScopeProvider);
  }

  /**
   * Builds the data source directly from dependencies the caller already holds, without going
   * through any provider.
   */
  public static BuildingQuestionSetRemoteDS newInstance(NANetwork network, NAAuthNetwork portalScope) {
    return new BuildingQuestionSetRemoteDS(network, portalScope);
  }
}
