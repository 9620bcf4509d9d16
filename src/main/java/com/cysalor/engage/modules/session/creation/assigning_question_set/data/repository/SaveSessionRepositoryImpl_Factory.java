/*
 * Builds SaveSessionRepositoryImpl from a remote save-session data source and a local user data
 * source. Both are held as providers until get resolves them, and then newInstance passes them to
 * the repository constructor.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository;

import com.cysalor.engage.modules.session.creation.assigning_question_set.data.source.SaveSessionRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSessionRepositoryImpl_Factory implements Factory<SaveSessionRepositoryImpl> {
  private final Provider<SaveSessionRemoteDS> saveSessionRemoteDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  /**
   * Keeps providers rather than values, so building this factory triggers no data source
   * construction.
   */
  public SaveSessionRepositoryImpl_Factory(Provider<SaveSessionRemoteDS> saveSessionRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.saveSessionRemoteDSProvider = saveSessionRemoteDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public SaveSessionRepositoryImpl get() {
    // Passes the remote source first and the local user source second, matching newInstance; each
    // call returns a separate repository.
    return newInstance(saveSessionRemoteDSProvider.get(), userLocalDSProvider.get());
  }

  public static SaveSessionRepositoryImpl_Factory create(
      Provider<SaveSessionRemoteDS> saveSessionRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new SaveSessionRepositoryImpl_Factory(saveSessionRemoteDSProvider, userLocalDSProvider);
  }

  public static SaveSessionRepositoryImpl newInstance(SaveSessionRemoteDS saveSessionRemoteDS,
      UserLocalDS userLocalDS) {
    return new SaveSessionRepositoryImpl(saveSessionRemoteDS, userLocalDS);
  }
}
