/*
 * Builds the token cache for Dagger by calling the module's provideUserTokenSharedPreference with
 * a Context and a Gson. Both are taken from their providers on every get(). get() itself keeps
 * nothing, so two calls on this factory give two cache objects. The static provide method can be
 * called directly with ready values, and create only stores the module and providers.
 */
package com.cysalor.networkmanager.di;

import android.content.Context;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the token cache from the application context and Gson.
 */
public final class NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory implements Factory<TokenSharedPreference> {
  /**
   * The module instance is kept because its provide methods are instance methods, not static.
   */
  private final NetworkManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory(NetworkManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenSharedPreference get() {
    return provideUserTokenSharedPreference(module, contextProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory create(NetworkManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvideUserTokenSharedPreferenceFactory(module, contextProvider, gsonProvider);
  }

  public static TokenSharedPreference provideUserTokenSharedPreference(NetworkManagerModule instance, Context context,
      Gson gson) {
    // checkNotNullFromProvides throws if the module returns null, so a null from @Provides fails
    // here rather than where the value is used.
    return Preconditions.checkNotNullFromProvides(instance.provideUserTokenSharedPreference(context, gson));
  }
}
