/*
 * Supplies GetSubjectsUseCase objects to Dagger, following the same pattern as the grades use
 * case. It holds one provider typed as the repository interface. get() resolves that provider on
 * every call and forwards the result through newInstance to the constructor.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor;

import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubjectsUseCase_Factory implements Factory<GetSubjectsUseCase> {
  private final Provider<BuildingQuestionSetRepository> buildingQuestionSetRepositoryProvider;

  public GetSubjectsUseCase_Factory(
      Provider<BuildingQuestionSetRepository> buildingQuestionSetRepositoryProvider) {
    this.buildingQuestionSetRepositoryProvider = buildingQuestionSetRepositoryProvider;
  }

  @Override
  public GetSubjectsUseCase get() {
    return newInstance(buildingQuestionSetRepositoryProvider.get());
  }

  public static GetSubjectsUseCase_Factory create(
      Provider<BuildingQuestionSetRepository> buildingQuestionSetRepositoryProvider) {
    return new GetSubjectsUseCase_Factory(buildingQuestionSetRepositoryProvider);
  }

  /**
   * A direct construction path that skips the provider, for callers that already have a
   * repository.
   */
  public static GetSubjectsUseCase newInstance(
      BuildingQuestionSetRepository buildingQuestionSetRepository) {
    return new GetSubjectsUseCase(buildingQuestionSetRepository);
  }
}
