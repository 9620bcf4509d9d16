/*
 * Creates SessionQuestionsPageUseCase with a SessionQuestionsPage obtained from a provider.
 */
package com.cysalor.engage.modules.question.domain.interactor.question;

import com.cysalor.engage.modules.question.questionbuilding.questionspage.SessionQuestionsPage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionQuestionsPageUseCase_Factory implements Factory<SessionQuestionsPageUseCase> {
  private final Provider<SessionQuestionsPage> questionsPageProvider;

  public SessionQuestionsPageUseCase_Factory(Provider<SessionQuestionsPage> questionsPageProvider) {
    this.questionsPageProvider = questionsPageProvider;
  }

  /**
   * Asks the provider on every get() and constructs a new use case; whether the page itself is
   * shared is decided by the provider.
   */
  @Override
  public SessionQuestionsPageUseCase get() {
    return newInstance(questionsPageProvider.get());
  }

  /**
   * Returns a new factory for each call.
   */
  public static SessionQuestionsPageUseCase_Factory create(Provider<SessionQuestionsPage> questionsPageProvider) {
    return new SessionQuestionsPageUseCase_Factory(questionsPageProvider);
  }

  public static SessionQuestionsPageUseCase newInstance(SessionQuestionsPage questionsPage) {
    return new SessionQuestionsPageUseCase(questionsPage);
  }
}
