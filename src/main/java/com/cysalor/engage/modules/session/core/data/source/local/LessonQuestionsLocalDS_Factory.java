/*
 * Supplies new LessonQuestionsLocalDS objects. The data source takes no dependencies, so a single
 * shared factory serves every caller.
 */
package com.cysalor.engage.modules.session.core.data.source.local;

import dagger.internal.Factory;

public final class LessonQuestionsLocalDS_Factory implements Factory<LessonQuestionsLocalDS> {
  @Override
  public LessonQuestionsLocalDS get() {
    return newInstance();
  }

  public static LessonQuestionsLocalDS_Factory create() {
    // Returns the one factory held in InstanceHolder rather than building a new one.
    return InstanceHolder.INSTANCE;
  }

  public static LessonQuestionsLocalDS newInstance() {
    return new LessonQuestionsLocalDS();
  }

  /**
   * The JVM initialises this nested class only on its first use, so INSTANCE is created once and
   * only when needed.
   */
  private static final class InstanceHolder {
    private static final LessonQuestionsLocalDS_Factory INSTANCE = new LessonQuestionsLocalDS_Factory();
  }
}
