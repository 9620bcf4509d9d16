/*
 * Builds SavingQuestionSetRepositoryImpl objects for the injection graph from two providers, one
 * supplying SavingQuestionSetRemoteDS and one supplying UserLocalDS. The constructor and create
 * only store the providers, so nothing is resolved until get runs. Each get pulls one value from
 * each provider and hands both to newInstance, which calls the repository constructor, so every
 * get call produces a new repository.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.data.repository;

import com.cysalor.engage.modules.session.creation.view_question_set.data.source.SavingQuestionSetRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavingQuestionSetRepositoryImpl_Factory implements Factory<SavingQuestionSetRepositoryImpl> {
  private final Provider<SavingQuestionSetRemoteDS> createQuestionSetRemoteDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public SavingQuestionSetRepositoryImpl_Factory(
      Provider<SavingQuestionSetRemoteDS> createQuestionSetRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.createQuestionSetRemoteDSProvider = createQuestionSetRemoteDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public SavingQuestionSetRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote data source provider is queried before
    // the user provider.
    return newInstance(createQuestionSetRemoteDSProvider.get(), userLocalDSProvider.get());
  }

  public static SavingQuestionSetRepositoryImpl_Factory create(
      Provider<SavingQuestionSetRemoteDS> createQuestionSetRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new SavingQuestionSetRepositoryImpl_Factory(createQuestionSetRemoteDSProvider, userLocalDSProvider);
  }

  public static SavingQuestionSetRepositoryImpl newInstance(SavingQuestionSetRemoteDS questionSetRemoteDS, UserLocalDS userLocalDS) {
    return new SavingQuestionSetRepositoryImpl(questionSetRemoteDS, userLocalDS);
  }
}
