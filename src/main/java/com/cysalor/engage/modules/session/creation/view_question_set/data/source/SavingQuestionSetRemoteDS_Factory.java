/*
 * Supplies SavingQuestionSetRemoteDS objects by wrapping a single FirebaseFirestore provider. Each
 * get asks that provider for an instance and passes it to newInstance, which builds a fresh data
 * source on every call.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.data.source;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingQuestionSetRemoteDS_Factory implements Factory<SavingQuestionSetRemoteDS> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public SavingQuestionSetRemoteDS_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public SavingQuestionSetRemoteDS get() {
    return newInstance(firestoreProvider.get());
  }

  public static SavingQuestionSetRemoteDS_Factory create(
      Provider<FirebaseFirestore> firestoreProvider) {
    return new SavingQuestionSetRemoteDS_Factory(firestoreProvider);
  }

  /**
   * Lets a caller that already holds a FirebaseFirestore build the data source without going
   * through a provider.
   */
  public static SavingQuestionSetRemoteDS newInstance(FirebaseFirestore firestore) {
    return new SavingQuestionSetRemoteDS(firestore);
  }
}
