/*
 * Creates SelectSubjectReducer objects without dependencies. create() returns a single shared
 * factory from a holder class, yet each get() call constructs a fresh reducer.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers;

import dagger.internal.Factory;

public final class SelectSubjectReducer_Factory implements Factory<SelectSubjectReducer> {
  @Override
  public SelectSubjectReducer get() {
    return newInstance();
  }

  public static SelectSubjectReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectSubjectReducer newInstance() {
    return new SelectSubjectReducer();
  }

  private static final class InstanceHolder {
    private static final SelectSubjectReducer_Factory INSTANCE = new SelectSubjectReducer_Factory();
  }
}
