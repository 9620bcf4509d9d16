/*
 * Supplies SharedPreferences built from a Context: create stores the Context provider, and each
 * get first asks that provider for a Context, then passes it to AppModule's
 * provideSharedPreference, failing with NullPointerException if that returns null.
 */
package com.cysalor.engage.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The provider is the module's static companion method, so no module instance is needed.
 */
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is looked up on each get rather than held, so building this factory needs no
    // Context yet.
    return provideSharedPreference(contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    return Preconditions.checkNotNull(AppModule.provideSharedPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
