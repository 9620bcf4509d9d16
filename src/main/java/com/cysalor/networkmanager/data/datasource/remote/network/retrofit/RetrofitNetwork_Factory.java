/*
 * Supplies RetrofitNetwork objects from a TokenSharedPreference provider and a Gson provider.
 * create wraps the providers, get resolves them, and newInstance calls the constructor, which also
 * allows building one directly from plain objects.
 */
package com.cysalor.networkmanager.data.datasource.remote.network.retrofit;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.datasource.local.cache.TokenSharedPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitNetwork_Factory implements Factory<RetrofitNetwork> {
  private final Provider<TokenSharedPreference> userTokenSharedPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitNetwork_Factory(
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    this.userTokenSharedPreferenceProvider = userTokenSharedPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RetrofitNetwork get() {
    // Both providers are asked again on every call, so each call returns a new RetrofitNetwork.
    // Whether those objects share one token store depends on that provider's binding.
    return newInstance(userTokenSharedPreferenceProvider.get(), gsonProvider.get());
  }

  public static RetrofitNetwork_Factory create(
      Provider<TokenSharedPreference> userTokenSharedPreferenceProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitNetwork_Factory(userTokenSharedPreferenceProvider, gsonProvider);
  }

  public static RetrofitNetwork newInstance(TokenSharedPreference userTokenSharedPreference,
      Gson gson) {
    return new RetrofitNetwork(userTokenSharedPreference, gson);
  }
}
