/*
 * Supplies NANetwork to Dagger by calling the module's providesNetworkManager with a
 * RetrofitNetwork and a Gson. Both are pulled from their providers inside each get(). The factory
 * stores no result, so repeated get() calls produce separate NetworkManager objects. The static
 * method takes already resolved values, and create only records the module and the two providers.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.datasource.remote.network.retrofit.RetrofitNetwork;
import com.cysalor.networkmanager.network.NANetwork;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's NANetwork from RetrofitNetwork and Gson.
 */
public final class NetworkManagerModule_ProvidesNetworkManagerFactory implements Factory<NANetwork> {
  /**
   * Held so that the non-static providesNetworkManager can be called on it.
   */
  private final NetworkManagerModule module;

  private final Provider<RetrofitNetwork> retrofitNetworkProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkManagerModule_ProvidesNetworkManagerFactory(NetworkManagerModule module,
      Provider<RetrofitNetwork> retrofitNetworkProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.retrofitNetworkProvider = retrofitNetworkProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NANetwork get() {
    // The RetrofitNetwork provider is resolved first, so building it and its token cache happens
    // during this call.
    return providesNetworkManager(module, retrofitNetworkProvider.get(), gsonProvider.get());
  }

  public static NetworkManagerModule_ProvidesNetworkManagerFactory create(NetworkManagerModule module,
      Provider<RetrofitNetwork> retrofitNetworkProvider, Provider<Gson> gsonProvider) {
    return new NetworkManagerModule_ProvidesNetworkManagerFactory(module, retrofitNetworkProvider, gsonProvider);
  }

  public static NANetwork providesNetworkManager(NetworkManagerModule instance, RetrofitNetwork retrofitNetwork,
      Gson gson) {
    // A null result from the module throws at this point instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkManager(retrofitNetwork, gson));
  }
}
