/*
 * Builds GetSelectedQuestionsUseCase objects from a provider of GetQuestionsUseCase and a provider
 * of SaveQuestionsUseCase. Both providers are held unresolved until get is called. get takes one
 * value from each and passes them to newInstance, so each call yields a separate use case.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor;

import com.cysalor.engage.modules.session.core.domain.interactor.SaveQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedQuestionsUseCase_Factory implements Factory<GetSelectedQuestionsUseCase> {
  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  private final Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

  public GetSelectedQuestionsUseCase_Factory(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.saveQuestionsUseCaseProvider = saveQuestionsUseCaseProvider;
  }

  @Override
  public GetSelectedQuestionsUseCase get() {
    // Queries the get-questions provider before the save-questions provider.
    return newInstance(getQuestionsUseCaseProvider.get(), saveQuestionsUseCaseProvider.get());
  }

  public static GetSelectedQuestionsUseCase_Factory create(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    return new GetSelectedQuestionsUseCase_Factory(getQuestionsUseCaseProvider, saveQuestionsUseCaseProvider);
  }

  /**
   * Takes use cases that are already built, for callers that do not use the providers; the
   * get-questions argument comes first, matching the constructor.
   */
  public static GetSelectedQuestionsUseCase newInstance(GetQuestionsUseCase getQuestionsUseCase,
      SaveQuestionsUseCase saveQuestionsUseCase) {
    return new GetSelectedQuestionsUseCase(getQuestionsUseCase, saveQuestionsUseCase);
  }
}
