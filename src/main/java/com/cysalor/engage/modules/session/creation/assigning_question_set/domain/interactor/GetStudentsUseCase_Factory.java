/*
 * Produces GetStudentsUseCase objects from a ChooseClassRepository provider, the same repository
 * type GetClassesUseCase_Factory takes, resolved each time get() runs.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.domain.interactor;

import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentsUseCase_Factory implements Factory<GetStudentsUseCase> {
  private final Provider<ChooseClassRepository> chooseClassRepositoryProvider;

  public GetStudentsUseCase_Factory(
      Provider<ChooseClassRepository> chooseClassRepositoryProvider) {
    this.chooseClassRepositoryProvider = chooseClassRepositoryProvider;
  }

  @Override
  public GetStudentsUseCase get() {
    // Every call builds a new use case; if both use cases must see one repository object, the
    // providers given to the two factories have to return it.
    return newInstance(chooseClassRepositoryProvider.get());
  }

  public static GetStudentsUseCase_Factory create(
      Provider<ChooseClassRepository> chooseClassRepositoryProvider) {
    return new GetStudentsUseCase_Factory(chooseClassRepositoryProvider);
  }

  public static GetStudentsUseCase newInstance(ChooseClassRepository chooseClassRepository) {
    return new GetStudentsUseCase(chooseClassRepository);
  }
}
