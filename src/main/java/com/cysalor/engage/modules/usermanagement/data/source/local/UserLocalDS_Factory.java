/*
 * Builds a UserLocalDS from a UserCache and a Gson, and takes both from their providers on every
 * get. Gson is passed in because the stored user is kept as JSON.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLocalDS_Factory implements Factory<UserLocalDS> {
  private final Provider<UserCache> userCacheProvider;

  private final Provider<Gson> gsonProvider;

  public UserLocalDS_Factory(Provider<UserCache> userCacheProvider, Provider<Gson> gsonProvider) {
    this.userCacheProvider = userCacheProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserLocalDS get() {
    // The arguments go in constructor order, cache first and then Gson. No instance is kept
    // between calls.
    return newInstance(userCacheProvider.get(), gsonProvider.get());
  }

  public static UserLocalDS_Factory create(Provider<UserCache> userCacheProvider,
      Provider<Gson> gsonProvider) {
    return new UserLocalDS_Factory(userCacheProvider, gsonProvider);
  }

  public static UserLocalDS newInstance(UserCache userCache, Gson gson) {
    return new UserLocalDS(userCache, gson);
  }
}
