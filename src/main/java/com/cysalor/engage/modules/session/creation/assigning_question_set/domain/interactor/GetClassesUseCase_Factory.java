/*
 * Produces GetClassesUseCase objects, each built around a ChooseClassRepository obtained from a
 * provider when get() runs rather than when the factory is created.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor;

import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClassesUseCase_Factory implements Factory<GetClassesUseCase> {
  private final Provider<ChooseClassRepository> chooseClassRepositoryProvider;

  public GetClassesUseCase_Factory(
      Provider<ChooseClassRepository> chooseClassRepositoryProvider) {
    this.chooseClassRepositoryProvider = chooseClassRepositoryProvider;
  }

  @Override
  public GetClassesUseCase get() {
    // newInstance holds the only construction step, so get() and callers with their own repository
    // build the use case the same way; each call returns a new object.
    return newInstance(chooseClassRepositoryProvider.get());
  }

  public static GetClassesUseCase_Factory create(
      Provider<ChooseClassRepository> chooseClassRepositoryProvider) {
    return new GetClassesUseCase_Factory(chooseClassRepositoryProvider);
  }

  public static GetClassesUseCase newInstance(ChooseClassRepository chooseClassRepository) {
    return new GetClassesUseCase(chooseClassRepository);
  }
}
