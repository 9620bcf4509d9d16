/*
 * Builds a UserCache around the SharedPreferences its provider supplies. get calls newInstance
 * once per request, so any caching comes from the component that wraps this factory.
 */
package com.cysalor.engage.modules.usermanagement.data.source.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCache_Factory implements Factory<UserCache> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserCache_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserCache get() {
    // Each call reads the provider again and returns a separate UserCache.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static UserCache_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserCache_Factory(sharedPreferencesProvider);
  }

  public static UserCache newInstance(SharedPreferences sharedPreferences) {
    return new UserCache(sharedPreferences);
  }
}
