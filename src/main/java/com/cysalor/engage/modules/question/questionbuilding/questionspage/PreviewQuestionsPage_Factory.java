/*
 * Supplies PreviewQuestionsPage, which needs no dependencies, as a new page on each get().
 */
package com.cysalor.engage.modules.question.questionbuilding.questionspage;

import dagger.internal.Factory;

public final class PreviewQuestionsPage_Factory implements Factory<PreviewQuestionsPage> {
  @Override
  public PreviewQuestionsPage get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory, held in a nested class the JVM initializes once on first
   * use.
   */
  public static PreviewQuestionsPage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewQuestionsPage newInstance() {
    return new PreviewQuestionsPage();
  }

  private static final class InstanceHolder {
    private static final PreviewQuestionsPage_Factory INSTANCE = new PreviewQuestionsPage_Factory();
  }
}
