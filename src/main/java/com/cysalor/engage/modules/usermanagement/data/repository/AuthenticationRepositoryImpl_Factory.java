/*
 * Dagger factory for AuthenticationRepositoryImpl, which is built from a local and a remote user
 * data source. get takes one of each from its providers and passes them to newInstance, local
 * first, matching the constructor. SignInModule and UserRepositoryModule bind two interfaces to
 * this class under different scopes, and those bindings, not this factory, decide how many
 * repositories are kept.
 */
package com.cysalor.engage.modules.usermanagement.data.repository;

import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;
import com.cysalor.engage.modules.usermanagement.data.source.remote.UserRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<UserLocalDS> userLocalDSProvider;

  private final Provider<UserRemoteDS> userRemoteDSProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<UserLocalDS> userLocalDSProvider,
      Provider<UserRemoteDS> userRemoteDSProvider) {
    this.userLocalDSProvider = userLocalDSProvider;
    this.userRemoteDSProvider = userRemoteDSProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Every call builds a new repository. Its data sources are new as well unless their providers
    // are scoped.
    return newInstance(userLocalDSProvider.get(), userRemoteDSProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<UserLocalDS> userLocalDSProvider, Provider<UserRemoteDS> userRemoteDSProvider) {
    return new AuthenticationRepositoryImpl_Factory(userLocalDSProvider, userRemoteDSProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(UserLocalDS userLocalDS,
      UserRemoteDS userRemoteDS) {
    return new AuthenticationRepositoryImpl(userLocalDS, userRemoteDS);
  }
}
