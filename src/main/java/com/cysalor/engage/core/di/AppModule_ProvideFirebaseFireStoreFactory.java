/*
 * Hands out the module's Firestore instance through Dagger's Provider interface: create keeps the
 * module, and each get calls its provideFirebaseFireStore again through the static helper, which
 * turns a null result into a NullPointerException with the shown message instead of passing null
 * on.
 */
package com.cysalor.engage.core.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseFireStoreFactory implements Factory<FirebaseFirestore> {
  private final AppModule module;

  public AppModule_ProvideFirebaseFireStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirebaseFireStore(module);
  }

  public static AppModule_ProvideFirebaseFireStoreFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseFireStoreFactory(module);
  }

  public static FirebaseFirestore provideFirebaseFireStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseFireStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
