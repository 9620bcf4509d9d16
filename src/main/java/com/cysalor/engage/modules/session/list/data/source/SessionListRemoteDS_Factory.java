/*
 * Builds SessionListRemoteDS objects for Dagger from a Firestore provider. get reads the provider
 * and hands the result to newInstance, which other generated code can also call with a Firestore
 * instance it already holds.
 */
package com.cysalor.engage.modules.session.list.data.source;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListRemoteDS_Factory implements Factory<SessionListRemoteDS> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public SessionListRemoteDS_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public SessionListRemoteDS get() {
    // Nothing is cached here, so two calls give two data sources; they share only what the
    // provider returns.
    return newInstance(firestoreProvider.get());
  }

  public static SessionListRemoteDS_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new SessionListRemoteDS_Factory(firestoreProvider);
  }

  public static SessionListRemoteDS newInstance(FirebaseFirestore firestore) {
    return new SessionListRemoteDS(firestore);
  }
}
