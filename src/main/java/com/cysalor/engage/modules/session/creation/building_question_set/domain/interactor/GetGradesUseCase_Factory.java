/*
 * Supplies GetGradesUseCase objects to Dagger from a single provider of the
 * BuildingQuestionSetRepository interface, so the use case gets whichever implementation the graph
 * binds to it. get() asks the provider for a repository on each call and passes it to newInstance,
 * while create() only wraps the provider.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.domain.interactor;

import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGradesUseCase_Factory implements Factory<GetGradesUseCase> {
  private final Provider<BuildingQuestionSetRepository> buildingQuestionSetRepositoryProvider;

  public GetGradesUseCase_Factory(
      Provider<BuildingQuestionSetRepository> buildingQuestionSetRepositoryProvider) {
    this.buildingQuestionSetRepositoryProvider = buildingQuestionSetRepositoryProvider;
  }

  @Override
  public GetGradesUseCase get() {
    // Nothing is cached, so each call constructs a new use case around the repository.
    return newInstance(buildingQuestionSetRepositoryProvider.get());
  }

  public static GetGradesUseCase_Factory create(
      Provider<BuildingQuestionSetRepository> buildingQuestionSetRepositoryProvider) {
    return new GetGradesUseCase_Factory(buildingQuestionSetRepositoryProvider);
  }

  public static GetGradesUseCase newInstance(BuildingQuestionSetRepository buildingQuestionSetRepository) {
    return new GetGradesUseCase(buildingQuestionSetRepository);
  }
}
