package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.session.creation.assigning_question_set.di.ChooseClassModule;
import com.cysalor.engage.modules.session.creation.assigning_question_set.di.ChooseClassScope;
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.AssignQuestionSetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeChooseClassActivity$app_release.AssignQuestionSetActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeChooseClassActivity$app_release {
  private ActivitiesModule_ContributeChooseClassActivity$app_release() {}

  /**
   * Registers this subcomponent's factory in the injector map under
   * AssignQuestionSetActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AssignQuestionSetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssignQuestionSetActivitySubcomponent.Factory builder);

  /**
   * One per activity instance; the ChooseClassScope bindings (named after the layout, not the
   * activity) live as long as it.
   */
  @Subcomponent(
      modules = ChooseClassModule.class
  )
  @ChooseClassScope
  public interface AssignQuestionSetActivitySubcomponent extends AndroidInjector<AssignQuestionSetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssignQuestionSetActivity> {}
  }
}
