/*
 * Supplies SaveSessionRemoteDS objects by handing a FirebaseFirestore from a provider to the
 * constructor; newInstance skips the provider.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.source;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSessionRemoteDS_Factory implements Factory<SaveSessionRemoteDS> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public SaveSessionRemoteDS_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public SaveSessionRemoteDS get() {
    // The Firestore instance is fetched on each call, so whether data sources share one depends
    // only on the provider given here.
    return newInstance(firestoreProvider.get());
  }

  public static SaveSessionRemoteDS_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new SaveSessionRemoteDS_Factory(firestoreProvider);
  }

  public static SaveSessionRemoteDS newInstance(FirebaseFirestore firestore) {
    return new SaveSessionRemoteDS(firestore);
  }
}
