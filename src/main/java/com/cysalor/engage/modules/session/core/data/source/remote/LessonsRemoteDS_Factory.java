/*
 * Builds LessonsRemoteDS objects from four providers: a NANetwork, two separate NAAuthNetwork
 * values and a Gson instance. Each get() call reads every provider once and passes the results to
 * newInstance in a fixed order.
 */
package com.cysalor.engage.modules.session.core.data.source.remote;

import com.google.gson.Gson;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonsRemoteDS_Factory implements Factory<LessonsRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  /**
   * This field and searchScopeProvider have the same type, so the type alone does not tell them
   * apart. Swapping them here or in newInstance would still compile, but each auth scope would
   * reach the other's constructor slot.
   */
  private final Provider<NAAuthNetwork> alignmentAuthScopeProvider;

  private final Provider<NAAuthNetwork> searchScopeProvider;

  private final Provider<Gson> gsonProvider;

  public LessonsRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> alignmentAuthScopeProvider,
      Provider<NAAuthNetwork> searchScopeProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.alignmentAuthScopeProvider = alignmentAuthScopeProvider;
    this.searchScopeProvider = searchScopeProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LessonsRemoteDS get() {
    // Reads the providers in this order: network, alignment auth scope, search scope, then Gson.
    return newInstance(networkProvider.get(), alignmentAuthScopeProvider.get(), searchScopeProvider.get(), gsonProvider.get());
  }

  public static LessonsRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> alignmentAuthScopeProvider,
      Provider<NAAuthNetwork> searchScopeProvider, Provider<Gson> gsonProvider) {
    return new LessonsRemoteDS_Factory(networkProvider, alignmentAuthScopeProvider, searchScopeProvider, gsonProvider);
  }

  public static LessonsRemoteDS newInstance(NANetwork network, NAAuthNetwork alignmentAuthScope,
      NAAuthNetwork searchScope, Gson gson) {
    // The argument order must match the LessonsRemoteDS constructor.
    return new LessonsRemoteDS(network, alignmentAuthScope, searchScope, gson);
  }
}
