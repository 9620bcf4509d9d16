/*
 * Builds GetSessionQuestionsUseCase objects from three providers, all of types in this same
 * package: GetQuestionsUseCase, GetSessionQuestionsIdsUseCase and SaveQuestionsUseCase. The
 * factory stores them at construction, and each get resolves them in that order and hands the
 * results to newInstance, so the built use case is composed of other use cases rather than a
 * repository.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSessionQuestionsUseCase_Factory implements Factory<GetSessionQuestionsUseCase> {
  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  /**
   * Supplies the use case built by GetSessionQuestionsIdsUseCase_Factory when the graph wires that
   * factory in.
   */
  private final Provider<GetSessionQuestionsIdsUseCase> sessionQuestionsIdsUseCaseProvider;

  private final Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider;

  public GetSessionQuestionsUseCase_Factory(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<GetSessionQuestionsIdsUseCase> sessionQuestionsIdsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.sessionQuestionsIdsUseCaseProvider = sessionQuestionsIdsUseCaseProvider;
    this.saveQuestionsUseCaseProvider = saveQuestionsUseCaseProvider;
  }

  @Override
  public GetSessionQuestionsUseCase get() {
    // Left-to-right evaluation fixes the lookup order: questions, ids, then save; each call
    // returns a new object.
    return newInstance(getQuestionsUseCaseProvider.get(), sessionQuestionsIdsUseCaseProvider.get(), saveQuestionsUseCaseProvider.get());
  }

  public static GetSessionQuestionsUseCase_Factory create(
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<GetSessionQuestionsIdsUseCase> sessionQuestionsIdsUseCaseProvider,
      Provider<SaveQuestionsUseCase> saveQuestionsUseCaseProvider) {
    return new GetSessionQuestionsUseCase_Factory(getQuestionsUseCaseProvider, sessionQuestionsIdsUseCaseProvider, saveQuestionsUseCaseProvider);
  }

  /**
   * Parameters are positional and must follow the use case constructor's order.
   */
  public static GetSessionQuestionsUseCase newInstance(
      GetQuestionsUseCase getQuestionsUseCase,
      GetSessionQuestionsIdsUseCase sessionQuestionsIdsUseCase,
      SaveQuestionsUseCase saveQuestionsUseCase) {
    return new GetSessionQuestionsUseCase(getQuestionsUseCase, sessionQuestionsIdsUseCase, saveQuestionsUseCase);
  }
}
