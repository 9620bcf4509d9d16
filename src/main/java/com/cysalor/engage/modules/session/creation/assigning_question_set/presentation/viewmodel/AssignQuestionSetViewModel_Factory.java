/*
 * Builds AssignQuestionSetViewModel objects from three reducers: one tied to loading classes, one
 * to loading students and one to saving a session. Each reducer comes from its own provider and is
 * resolved only when get() runs, then handed to newInstance in constructor order. The factory
 * keeps no other state, so each get() yields a separate view model, and its reducers are shared or
 * fresh according to what the providers return.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel;

import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetClassesReducer;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.GetStudentsReducer;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.reducers.SaveSessionReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssignQuestionSetViewModel_Factory implements Factory<AssignQuestionSetViewModel> {
  private final Provider<GetClassesReducer> getClassesReducerProvider;

  private final Provider<GetStudentsReducer> getStudentsReducerProvider;

  private final Provider<SaveSessionReducer> saveSessionReducerProvider;

  public AssignQuestionSetViewModel_Factory(
      Provider<GetClassesReducer> getClassesReducerProvider,
      Provider<GetStudentsReducer> getStudentsReducerProvider,
      Provider<SaveSessionReducer> saveSessionReducerProvider) {
    this.getClassesReducerProvider = getClassesReducerProvider;
    this.getStudentsReducerProvider = getStudentsReducerProvider;
    this.saveSessionReducerProvider = saveSessionReducerProvider;
  }

  @Override
  public AssignQuestionSetViewModel get() {
    // Arguments follow the constructor's declared order; the three reducer types differ, so a
    // mismatch fails to compile rather than wiring the wrong reducer.
    return newInstance(getClassesReducerProvider.get(), getStudentsReducerProvider.get(), saveSessionReducerProvider.get());
  }

  public static AssignQuestionSetViewModel_Factory create(
      Provider<GetClassesReducer> getClassesReducerProvider,
      Provider<GetStudentsReducer> getStudentsReducerProvider,
      Provider<SaveSessionReducer> saveSessionReducerProvider) {
    return new AssignQuestionSetViewModel_Factory(getClassesReducerProvider, getStudentsReducerProvider, saveSessionReducerProvider);
  }

  public static AssignQuestionSetViewModel newInstance(GetClassesReducer getClassesReducer,
      GetStudentsReducer getStudentsReducer, SaveSessionReducer saveSessionReducer) {
    return new AssignQuestionSetViewModel(getClassesReducer, getStudentsReducer, saveSessionReducer);
  }
}
