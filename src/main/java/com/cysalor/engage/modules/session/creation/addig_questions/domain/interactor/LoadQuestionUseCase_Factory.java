/*
 * Builds LoadQuestionUseCase instances for Dagger from five dependencies: GetQuestionUseCase,
 * GetQuestionsIdsUseCase, GetQuestionPageNumberUseCase, GetQuestionsUseCase and
 * SessionQuestionsPageUseCase. The constructor and create() only store their providers. get()
 * resolves all five and passes them through newInstance to the use case constructor, returning a
 * new LoadQuestionUseCase each time.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.domain.interactor;

import com.cysalor.engage.modules.question.domain.interactor.question.SessionQuestionsPageUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionPageNumberUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionUseCase;
import com.cysalor.engage.modules.session.core.domain.interactor.GetQuestionsIdsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionUseCase_Factory implements Factory<LoadQuestionUseCase> {
  private final Provider<GetQuestionUseCase> getQuestionUseCaseProvider;

  private final Provider<GetQuestionsIdsUseCase> getQuestionsIdsUseCaseProvider;

  private final Provider<GetQuestionPageNumberUseCase> pageNumberUseCaseProvider;

  /**
   * This dependency has deps of its own. If this provider is a GetQuestionsUseCase_Factory, every
   * get() here also builds a new GetQuestionsUseCase and pulls its six providers.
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
    // Arguments resolve left to right: getQuestionUseCaseProvider first and
    // questionsPageUseCaseProvider last. An exception from one provider stops the build before the
    // later providers are asked.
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

  /**
   * The parameters are positional and must stay in the same order as the arguments in get() and in
   * the LoadQuestionUseCase constructor call. This lets a caller that already holds the five
   * objects build the use case without providers.
   */
  public static LoadQuestionUseCase newInstance(GetQuestionUseCase getQuestionUseCase,
      GetQuestionsIdsUseCase getQuestionsIdsUseCase,
      GetQuestionPageNumberUseCase pageNumberUseCase,
      GetQuestionsUseCase getQuestionsUseCase, SessionQuestionsPageUseCase questionsPageUseCase) {
    return new LoadQuestionUseCase(getQuestionUseCase, getQuestionsIdsUseCase, pageNumberUseCase, getQuestionsUseCase, questionsPageUseCase);
  }
}
