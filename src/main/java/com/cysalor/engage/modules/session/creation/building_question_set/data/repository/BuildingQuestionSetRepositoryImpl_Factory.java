/*
 * Builds BuildingQuestionSetImpl repository objects for Dagger from two providers, one for the
 * remote question-set data source and one for the local user data source. The constructor and
 * create() only store the providers. get() pulls a value from each provider on every call and
 * hands both to newInstance, which passes them to the repository constructor in the order remote
 * source, then user source.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.data.repository;

import com.cysalor.engage.modules.session.creation.building_question_set.data.source.BuildingQuestionSetRemoteDS;
import com.cysalor.engage.modules.usermanagement.data.source.local.UserLocalDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingQuestionSetRepositoryImpl_Factory implements Factory<BuildingQuestionSetRepositoryImpl> {
  private final Provider<BuildingQuestionSetRemoteDS> buildingQuestionSetRemoteDSProvider;

  private final Provider<UserLocalDS> userLocalDSProvider;

  public BuildingQuestionSetRepositoryImpl_Factory(
      Provider<BuildingQuestionSetRemoteDS> buildingQuestionSetRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    this.buildingQuestionSetRemoteDSProvider = buildingQuestionSetRemoteDSProvider;
    this.userLocalDSProvider = userLocalDSProvider;
  }

  @Override
  public BuildingQuestionSetRepositoryImpl get() {
    // Both providers are resolved here rather than in the constructor, so each call to get() sees
    // whatever instances the bindings hand out at that moment.
    return newInstance(buildingQuestionSetRemoteDSProvider.get(), userLocalDSProvider.get());
  }

  public static BuildingQuestionSetRepositoryImpl_Factory create(
      Provider<BuildingQuestionSetRemoteDS> buildingQuestionSetRemoteDSProvider,
      Provider<UserLocalDS> userLocalDSProvider) {
    return new BuildingQuestionSetRepositoryImpl_Factory(buildingQuestionSetRemoteDSProvider, userLocalDSProvider);
  }

  public static BuildingQuestionSetRepositoryImpl newInstance(
      BuildingQuestionSetRemoteDS buildingQuestionSetRemoteDS, UserLocalDS userLocalDS) {
    return new BuildingQuestionSetRepositoryImpl(buildingQuestionSetRemoteDS, userLocalDS);
  }
}
