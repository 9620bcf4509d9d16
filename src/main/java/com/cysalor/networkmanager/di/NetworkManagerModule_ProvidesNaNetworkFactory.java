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
public final class NetworkManagerModule_ProvidesNaNetworkFactory implements Factory<RetrofitNetwork> {
  private final NetworkManagerModule module;

  private final Provider<TokenSharedPreference> tokenSharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvidesNaNetworkFactory(NetworkManagerModule module,
      Provider<TokenSharedPreference> tokenSharedPreferenceProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.tokenSharedPreferenceProvider = tokenSharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNetwork get() {
    return providesNaNetwork(module, tokenSharedPreferenceProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvidesNaNetworkFactory create(NetworkManagerModule module,
      Provider<TokenSharedPreference> tokenSharedPreferenceProvider, Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvidesNaNetworkFactory(module, tokenSharedPreferenceProvider, gsonProvider);
  }

  public static RetrofitNetwork providesNaNetwork(NetworkManagerModule instance, TokenSharedPreference tokenSharedPreference,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesNaNetwork(tokenSharedPreference, gson));
  }
}
