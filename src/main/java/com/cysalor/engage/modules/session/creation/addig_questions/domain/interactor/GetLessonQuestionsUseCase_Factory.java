/*
 * Builds GetLessonQuestionsUseCase instances for Dagger. The constructor and create() only store
 * three providers. Each get() asks them for a LessonsRepository, a GetQuestionsUseCase and a
 * SaveQuestionsUseCase, then passes the three values to newInstance, which calls the use case
 * constructor. Nothing is cached here, so every get() returns a new use case.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.interactor.SaveQuestionsUseCase;
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLessonQuestionsUseCase_Factory implements Factory<GetLessonQuestionsUseCase> {
  /**
   * The fields hold providers rather than resolved values, so no dependency is fetched until get()
   * runs. A null provider is not rejected here; it only fails with a NullPointerException when
   * get() calls it.
   */
  private final Provider<LessonsRepository> repositoryProvider;

  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  private final Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

  public GetLessonQuestionsUseCase_Factory(Provider<LessonsRepository> repositoryProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.saveQuestionsUseCaseProvider = saveQuestionsUseCaseProvider;
  }

  @Override
  public GetLessonQuestionsUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained first and the save use
    // case last. If one provider throws, the providers after it are not called.
    return newInstance(repositoryProvider.get(), getQuestionsUseCaseProvider.get(), saveQuestionsUseCaseProvider.get());
  }

  public static GetLessonQuestionsUseCase_Factory create(
      Provider<LessonsRepository> repositoryProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    return new GetLessonQuestionsUseCase_Factory(repositoryProvider, getQuestionsUseCaseProvider, saveQuestionsUseCaseProvider);
  }

  public static GetLessonQuestionsUseCase newInstance(LessonsRepository repository,
      GetQuestionsUseCase getQuestionsUseCase, SaveQuestionsUseCase saveQuestionsUseCase) {
    return new GetLessonQuestionsUseCase(repository, getQuestionsUseCase, saveQuestionsUseCase);
  }
}
