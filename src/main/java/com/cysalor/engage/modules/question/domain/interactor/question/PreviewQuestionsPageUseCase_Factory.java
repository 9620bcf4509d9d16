/*
 * Creates PreviewQuestionsPageUseCase around a PreviewQuestionsPage taken from a provider.
 */
package com.cysalor.engage.modules.question.domain.interactor.question;

import com.cysalor.engage.modules.question.questionbuilding.questionspage.PreviewQuestionsPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewQuestionsPageUseCase_Factory implements Factory<PreviewQuestionsPageUseCase> {
  private final Provider<PreviewQuestionsPage> questionsPageProvider;

  public PreviewQuestionsPageUseCase_Factory(Provider<PreviewQuestionsPage> questionsPageProvider) {
    this.questionsPageProvider = questionsPageProvider;
  }

  /**
   * Each get() fetches a page from the provider and builds a new use case; whether pages are
   * shared between use cases depends on that provider.
   */
  @Override
  public PreviewQuestionsPageUseCase get() {
    return newInstance(questionsPageProvider.get());
  }

  /**
   * A new factory per call around the given provider.
   */
  public static PreviewQuestionsPageUseCase_Factory create(Provider<PreviewQuestionsPage> questionsPageProvider) {
    return new PreviewQuestionsPageUseCase_Factory(questionsPageProvider);
  }

  public static PreviewQuestionsPageUseCase newInstance(PreviewQuestionsPage questionsPage) {
    return new PreviewQuestionsPageUseCase(questionsPage);
  }
}
