/*
 * Supplies SessionQuestionsPage without dependencies, constructing a new page on every get().
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class SessionQuestionsPage_Factory implements Factory<SessionQuestionsPage> {
  @Override
  public SessionQuestionsPage get() {
    return newInstance();
  }

  /**
   * Hands back one shared factory, created when the holder class is first initialized.
   */
  public static SessionQuestionsPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionQuestionsPage newInstance() {
    return new SessionQuestionsPage();
  }

  private static final class InstanceHolder {
    private static final SessionQuestionsPage_Factory INSTANCE = new SessionQuestionsPage_Factory();
  }
}
