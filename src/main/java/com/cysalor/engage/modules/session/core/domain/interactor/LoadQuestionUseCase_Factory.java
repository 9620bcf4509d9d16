/*
 * Assembles LoadQuestionUseCase from five other use cases: one that gets a single question, one
 * for question ids, one for a page number, one that gets a question list and a session questions
 * page use case. Each get() call pulls one object from each provider and passes them to
 * newInstance, which forwards them to the constructor in the same order. Three inputs come from
 * this package and two are imported from other modules.
 */
package com.cysalor.engage.modules.session.core.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase;
import com.cysalor.engage.modules.session.creation.view_question_set.domain.interactor.GetQuestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionUseCase_Factory implements Factory<LoadQuestionUseCase> {
  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  private final Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

  private final Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider;

  /**
   * GetQuestionsUseCase is imported from another package and is a different type from
   * GetQuestionUseCase here. The two names differ by a single letter, so confirm which one is
   * meant when editing.
   */
  private final Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider;

  private final Provider<SessionQuestionsPageUseCase> questionsPageUseCaseProvider;

  public LoadQuestionUseCase_Factory(Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider,
      Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SessionQuestionsPageUseCase> questionsPageUseCaseProvider) {
    this.getQuestionUseCaseProvider = getQuestionUseCaseProvider;
    this.getQuestionsIdsUseCaseProvider = getQuestionsIdsUseCaseProvider;
    this.pageNumberUseCaseProvider = pageNumberUseCaseProvider;
    this.getQuestionsUseCaseProvider = getQuestionsUseCaseProvider;
    this.questionsPageUseCaseProvider = questionsPageUseCaseProvider;
  }

  @Override
  public LoadQuestionUseCase get() {
    // Providers are read in field order. Any work a provider does to make its use case runs inside
    // this call.
    return newInstance(getQuestionUseCaseProvider.get(), getQuestionsIdsUseCaseProvider.get(), pageNumberUseCaseProvider.get(), getQuestionsUseCaseProvider.get(), questionsPageUseCaseProvider.get());
  }

  public static LoadQuestionUseCase_Factory create(
      Provider<GetQuestionUseCase> getQuestionUseCaseProvider,
      Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider,
      Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider,
      Provider<GetQuestionsUseCase> getQuestionsUseCaseProvider,
      Provider<SessionQuestionsPageUseCase> questionsPageUseCaseProvider) {
    return new LoadQuestionUseCase_Factory(getQuestionUseCaseProvider, getQuestionsIdsUseCaseProvider, pageNumberUseCaseProvider, getQuestionsUseCaseProvider, questionsPageUseCaseProvider);
  }

  public static LoadQuestionUseCase newInstance(GetQuestionUseCase getQuestionUseCase,
      GetQuestionsIdsUseCase getQuestionsIdsUseCase,
      GetQuestionPageNumberUseCase getQuestionPageNumberUseCase,
      GetQuestionsUseCase getQuestionsUseCase,
      SessionQuestionsPageUseCase sessionQuestionsPageUseCase) {
    // All five parameter types differ, so a misordered argument list fails to compile instead of
    // wiring the wrong use case.
    return new LoadQuestionUseCase(getQuestionUseCase, getQuestionsIdsUseCase, getQuestionPageNumberUseCase, getQuestionsUseCase, sessionQuestionsPageUseCase);
  }
}
