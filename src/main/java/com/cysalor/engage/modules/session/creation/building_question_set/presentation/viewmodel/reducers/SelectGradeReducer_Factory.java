/*
 * Creates SelectGradeReducer objects, which take no dependencies. create() hands back one shared
 * factory from a holder class, while get() still builds a new reducer on every call.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers;

import dagger.internal.Factory;

public final class SelectGradeReducer_Factory implements Factory<SelectGradeReducer> {
  @Override
  public SelectGradeReducer get() {
    return newInstance();
  }

  public static SelectGradeReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectGradeReducer newInstance() {
    return new SelectGradeReducer();
  }

  private static final class InstanceHolder {
    private static final SelectGradeReducer_Factory INSTANCE = new SelectGradeReducer_Factory();
  }
}
