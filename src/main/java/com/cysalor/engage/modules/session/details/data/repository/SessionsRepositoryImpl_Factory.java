/*
 * Builds SessionsRepositoryImpl for Dagger from three providers: the remote source, the question
 * local source and the user local source. get() asks each provider for its value at call time and
 * passes them to newInstance, so every get() yields a fresh repository. Any single shared instance
 * comes from the scoped binding, as in SessionDetailsModule.
 */
package com.cysalor.engage.modules.session.details.data.repository;

import com.cysalor.engage.modules.session.details.data.source.local.SessionQuestionsLocalDS;
import com.cysalor.engage.modules.session.details.data.source.remote.SessionRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionsRepositoryImpl_Factory implements Factory<SessionsRepositoryImpl> {
  private final Provider<SessionRemoteDS> sessionRemoteDSProvider;

  private final Provider<SessionQuestionsLocalDS> sessionQuestionsLocalDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  /**
   * Holds only the providers and resolves nothing until get(), so building the factory touches
   * none of the dependencies.
   */
  public SessionsRepositoryImpl_Factory(Provider<SessionRemoteDS> sessionRemoteDSProvider,
      Provider<SessionQuestionsLocalDS> sessionQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.sessionRemoteDSProvider = sessionRemoteDSProvider;
    this.sessionQuestionsLocalDSProvider = sessionQuestionsLocalDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public SessionsRepositoryImpl get() {
    return newInstance(sessionRemoteDSProvider.get(), sessionQuestionsLocalDSProvider.get(),
        userLocalDSProvider.get());
  }

  public static SessionsRepositoryImpl_Factory create(
      Provider<SessionRemoteDS> sessionRemoteDSProvider,
      Provider<SessionQuestionsLocalDS> sessionQuestionsLocalDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new SessionsRepositoryImpl_Factory(sessionRemoteDSProvider,
        sessionQuestionsLocalDSProvider, userLocalDSProvider);
  }

  /**
   * Argument order must match the SessionsRepositoryImpl constructor; callers that already hold
   * the three sources can use this without any provider.
   */
  public static SessionsRepositoryImpl newInstance(SessionRemoteDS sessionRemoteDS,
      SessionQuestionsLocalDS sessionQuestionsLocalDS, UserLocalDS userLocalDS) {
    return new SessionsRepositoryImpl(sessionRemoteDS, sessionQuestionsLocalDS, userLocalDS);
  }
}
