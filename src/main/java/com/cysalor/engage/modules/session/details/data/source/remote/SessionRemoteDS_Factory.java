/*
 * Creates SessionRemoteDS instances from four dependencies: a NANetwork, a NAAuthNetwork, a Gson
 * and a FirebaseFirestore. Providers are stored by the constructor or create, and each get
 * resolves all four and hands them to newInstance, which calls the data source's constructor.
 */
package com.cysalor.engage.modules.session.details.data.source.remote;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.cysalor.networkmanager.network.NAAuthNetwork;
import com.cysalor.networkmanager.network.NANetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRemoteDS_Factory implements Factory<SessionRemoteDS> {
  private final Provider<NANetwork> networkProvider;

  /**
   * Named authScope here and in newInstance, though its type is NAAuthNetwork.
   */
  private final Provider<NAAuthNetwork> authScopeProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public SessionRemoteDS_Factory(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.networkProvider = networkProvider;
    this.authScopeProvider = authScopeProvider;
    this.gsonProvider = gsonProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public SessionRemoteDS get() {
    // Resolution order follows argument order: network, authScope, gson, firestore; a provider
    // that throws stops the later ones from being asked.
    return newInstance(networkProvider.get(), authScopeProvider.get(), gsonProvider.get(), firestoreProvider.get());
  }

  public static SessionRemoteDS_Factory create(Provider<NANetwork> networkProvider,
      Provider<NAAuthNetwork> authScopeProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new SessionRemoteDS_Factory(networkProvider, authScopeProvider, gsonProvider, firestoreProvider);
  }

  /**
   * Builds the data source directly from already-built dependencies, skipping the providers.
   */
  public static SessionRemoteDS newInstance(NANetwork network, NAAuthNetwork authScope, Gson gson,
      FirebaseFirestore firestore) {
    return new SessionRemoteDS(network, authScope, gson, firestore);
  }
}
