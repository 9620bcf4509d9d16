/*
 * Creates ValidateQuestionSetMetaDataReducer objects with no dependencies. create() returns one
 * shared factory, while get() and newInstance build a new reducer each time.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers;

import dagger.internal.Factory;

public final class ValidateQuestionSetMetaDataReducer_Factory implements Factory<ValidateQuestionSetMetaDataReducer> {
  @Override
  public ValidateQuestionSetMetaDataReducer get() {
    return newInstance();
  }

  public static ValidateQuestionSetMetaDataReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateQuestionSetMetaDataReducer newInstance() {
    return new ValidateQuestionSetMetaDataReducer();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the shared factory
   * is built once, under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final ValidateQuestionSetMetaDataReducer_Factory INSTANCE = new ValidateQuestionSetMetaDataReducer_Factory();
  }
}
