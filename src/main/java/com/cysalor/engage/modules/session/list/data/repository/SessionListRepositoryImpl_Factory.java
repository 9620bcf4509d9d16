/*
 * Supplies SessionListRepositoryImpl objects by resolving a remote session data source and a local
 * user data source from their providers and handing both to the repository constructor. Each get
 * call queries both providers again. create wraps the providers in a factory, while newInstance
 * builds the repository from values the caller already holds.
 */
package com.cysalor.engage.modules.session.list.data.repository;

import com.cysalor.engage.modules.session.list.data.source.SessionListRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionListRepositoryImpl_Factory implements Factory<SessionListRepositoryImpl> {
  private final Provider<SessionListRemoteDS> sessionRemoteDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public SessionListRepositoryImpl_Factory(Provider<SessionListRemoteDS> sessionRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.sessionRemoteDSProvider = sessionRemoteDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public SessionListRepositoryImpl get() {
    // The remote source is resolved before the local one, which matches the constructor's
    // parameter order.
    return newInstance(sessionRemoteDSProvider.get(), userLocalDSProvider.get());
  }

  public static SessionListRepositoryImpl_Factory create(
      Provider<SessionListRemoteDS> sessionRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new SessionListRepositoryImpl_Factory(sessionRemoteDSProvider, userLocalDSProvider);
  }

  public static SessionListRepositoryImpl newInstance(SessionListRemoteDS sessionRemoteDS,
      UserLocalDS userLocalDS) {
    return new SessionListRepositoryImpl(sessionRemoteDS, userLocalDS);
  }
}
