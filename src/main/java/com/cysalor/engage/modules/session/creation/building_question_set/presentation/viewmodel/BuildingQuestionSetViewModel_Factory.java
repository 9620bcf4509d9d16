/*
 * Creates BuildingQuestionSetViewModel objects for Dagger from five reducer providers. They cover
 * loading grades, loading subjects, validating question-set metadata, selecting a subject and
 * selecting a grade. The constructor and create() only store the providers. get() resolves all
 * five on each call and passes them to newInstance, which forwards them to the view model's
 * constructor. The fields, parameters and arguments all list the reducers in the same sequence.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel;

import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetGradesReducer;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.GetSubjectsReducer;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.SelectGradeReducer;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.SelectSubjectReducer;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.reducers.ValidateQuestionSetMetaDataReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingQuestionSetViewModel_Factory implements Factory<BuildingQuestionSetViewModel> {
  private final Provider<GetGradesReducer> getGradesReducerProvider;

  private final Provider<GetSubjectsReducer> getSubjectsReducerProvider;

  private final Provider<ValidateQuestionSetMetaDataReducer> validateQuestionSetMetaDataReducerProvider;

  private final Provider<SelectSubjectReducer> selectSubjectReducerProvider;

  private final Provider<SelectGradeReducer> selectGradeReducerProvider;

  /**
   * Only stores the providers. Resolving them here would fix one set of reducers for the factory's
   * lifetime instead of fetching them on each get() call.
   */
  public BuildingQuestionSetViewModel_Factory(Provider<GetGradesReducer> getGradesReducerProvider,
      Provider<GetSubjectsReducer> getSubjectsReducerProvider,
      Provider<ValidateQuestionSetMetaDataReducer> validateQuestionSetMetaDataReducerProvider,
      Provider<SelectSubjectReducer> selectSubjectReducerProvider,
      Provider<SelectGradeReducer> selectGradeReducerProvider) {
    this.getGradesReducerProvider = getGradesReducerProvider;
    this.getSubjectsReducerProvider = getSubjectsReducerProvider;
    this.validateQuestionSetMetaDataReducerProvider = validateQuestionSetMetaDataReducerProvider;
    this.selectSubjectReducerProvider = selectSubjectReducerProvider;
    this.selectGradeReducerProvider = selectGradeReducerProvider;
  }

  @Override
  public BuildingQuestionSetViewModel get() {
    // Arguments follow the order grades, subjects, validation, subject selection, grade selection,
    // which matches the constructor of BuildingQuestionSetViewModel. Each reducer has its own
    // type, so putting two of them in the wrong places fails to compile rather than silently
    // misrouting them.
    return newInstance(getGradesReducerProvider.get(), getSubjectsReducerProvider.get(), validateQuestionSetMetaDataReducerProvider.get(), selectSubjectReducerProvider.get(), selectGradeReducerProvider.get());
  }

  public static BuildingQuestionSetViewModel_Factory create(
      Provider<GetGradesReducer> getGradesReducerProvider,
      Provider<GetSubjectsReducer> getSubjectsReducerProvider,
      Provider<ValidateQuestionSetMetaDataReducer> validateQuestionSetMetaDataReducerProvider,
      Provider<SelectSubjectReducer> selectSubjectReducerProvider,
      Provider<SelectGradeReducer> selectGradeReducerProvider) {
    return new BuildingQuestionSetViewModel_Factory(getGradesReducerProvider, getSubjectsReducerProvider, validateQuestionSetMetaDataReducerProvider, selectSubjectReducerProvider, selectGradeReducerProvider);
  }

  /**
   * Accepts reducers that are already built, so the view model can be constructed without any
   * providers as long as all five are supplied.
   */
  public static BuildingQuestionSetViewModel newInstance(GetGradesReducer getGradesReducer,
      GetSubjectsReducer getSubjectsReducer,
      ValidateQuestionSetMetaDataReducer validateQuestionSetMetaDataReducer,
      SelectSubjectReducer selectSubjectReducer, SelectGradeReducer selectGradeReducer) {
    return new BuildingQuestionSetViewModel(getGradesReducer, getSubjectsReducer, validateQuestionSetMetaDataReducer, selectSubjectReducer, selectGradeReducer);
  }
}
