/*
 * Builds LoadQuestionUseCase objects in this package from five providers: GetQuestionUseCase,
 * GetQuestionsIdsUseCase, GetQuestionPageNumberUseCase, GetQuestionsUseCase and a
 * PreviewQuestionsPageUseCase from the question module. The constructor or create stores them, and
 * each get resolves all five in declaration order and passes them positionally to newInstance. The
 * built object is the one GetNextQuestionUseCase_Factory and GetPreviousQuestionUseCase_Factory
 * receive through their providers.
 */
package com.cysalor.engage.modules.session.details.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.question.PreviewQuestionsPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionUseCase_Factory implements Factory<LoadQuestionUseCase> {
  /**
   * Supplies the single-question use case; GetQuestionsUseCase below is a separate type, so the
   * two cannot be swapped without a compile error.
   */
  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  private final Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

  private final Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider;

  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  /**
   * The name says build, but the type is PreviewQuestionsPageUseCase; go by the type when binding
   * it.
   */
  private final Provider<PreviewQuestionsPageUseCase> buildQuestionUseCaseProvider;

  public LoadQuestionUseCase_Factory(Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider,
      Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<PreviewQuestionsPageUseCase> buildQuestionUseCaseProvider) {
    this.getQuestionUseCaseProvider = getQuestionUseCaseProvider;
    this.getQuestionsIdsUseCaseProvider = getQuestionsIdsUseCaseProvider;
    this.pageNumberUseCaseProvider = pageNumberUseCaseProvider;
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.buildQuestionUseCaseProvider = buildQuestionUseCaseProvider;
  }

  @Override
  public LoadQuestionUseCase get() {
    // Five lookups per call in argument order; one that throws prevents the later ones from being
    // made, and no instance is reused across calls.
    return newInstance(getQuestionUseCaseProvider.get(), getQuestionsIdsUseCaseProvider.get(), pageNumberUseCaseProvider.get(), getQuestionsUseCaseProvider.get(), buildQuestionUseCaseProvider.get());
  }

  public static LoadQuestionUseCase_Factory create(
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider,
      Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<PreviewQuestionsPageUseCase> buildQuestionUseCaseProvider) {
    return new LoadQuestionUseCase_Factory(getQuestionUseCaseProvider, getQuestionsIdsUseCaseProvider, pageNumberUseCaseProvider, getQuestionsUseCaseProvider, buildQuestionUseCaseProvider);
  }

  /**
   * Order must match the use case's constructor: question, ids, page number, questions, then
   * preview page.
   */
  public static LoadQuestionUseCase newInstance(GetQuestionUseCase getQuestionUseCase,
      GetQuestionsIdsUseCase getQuestionsIdsUseCase,
      GetQuestionPageNumberUseCase pageNumberUseCase, GetQuestionsUseCase getQuestionsUseCase,
      PreviewQuestionsPageUseCase buildQuestionUseCase) {
    return new LoadQuestionUseCase(getQuestionUseCase, getQuestionsIdsUseCase, pageNumberUseCase, getQuestionsUseCase, buildQuestionUseCase);
  }
}
