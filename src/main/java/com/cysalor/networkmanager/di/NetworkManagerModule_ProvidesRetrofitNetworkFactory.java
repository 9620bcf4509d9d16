/*
 * Hands RetrofitNetwork to Dagger by passing the token cache and Gson from their providers to the
 * module's providesRetrofitNetwork. The providers are read on each get(), and get() keeps no
 * result of its own, so calling it twice builds two RetrofitNetwork objects over whatever the
 * cache provider returns. The static providesRetrofitNetwork works on values already at hand, and
 * create only stores what it receives.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;
import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RetrofitNetwork from the token cache and Gson.
 */
public final class NetworkManagerModule_ProvidesRetrofitNetworkFactory implements Factory<RetrofitNetwork> {
  /**
   * Kept because providesRetrofitNetwork is an instance method of the module.
   */
  private final NetworkManagerModule module;

  private final Provider<TokenSharedPreference> tokenSharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvidesRetrofitNetworkFactory(NetworkManagerModule module,
      Provider<TokenSharedPreference> tokenSharedPreferenceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.tokenSharedPreferenceProvider = tokenSharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNetwork get() {
    // Resolving the cache provider here is what makes RetrofitNetwork depend on
    // TokenSharedPreference in the graph.
    return providesRetrofitNetwork(module, tokenSharedPreferenceProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvidesRetrofitNetworkFactory create(NetworkManagerModule module,
      Provider<TokenSharedPreference> tokenSharedPreferenceProvider, Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvidesRetrofitNetworkFactory(module, tokenSharedPreferenceProvider, gsonProvider);
  }

  public static RetrofitNetwork providesRetrofitNetwork(NetworkManagerModule instance, TokenSharedPreference tokenSharedPreference,
      Gson gson) {
    // Throws if the module hands back null, so the failure shows at the providing step rather than
    // later.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitNetwork(tokenSharedPreference, gson));
  }
}
