/*
 * Wires injection for BuildingQuestionSetActivity. A subcomponent using BuildingQuestionSetModule
 * is declared here, and its factory is added to the class-keyed map of injector factories. When
 * the activity is injected, the factory found under its class creates a fresh subcomponent, and
 * that subcomponent's BuildingQuestionSetScope bindings are shared only inside it.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.session.creation.building_question_set.di.BuildingQuestionSetModule;
import com.cysalor.engage.modules.session.creation.building_question_set.di.BuildingQuestionSetScope;
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity.BuildingQuestionSetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeBuildingActivity$app_release.BuildingQuestionSetActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeBuildingActivity$app_release {
  /**
   * This is never instantiated, because it only holds binding declarations.
   */
  private ActivitiesModule_ContributeBuildingActivity$app_release() {}

  /**
   * Registers this subcomponent's factory in the injector map under
   * BuildingQuestionSetActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(BuildingQuestionSetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildingQuestionSetActivitySubcomponent.Factory builder);

  /**
   * One per activity instance; the BuildingQuestionSetScope bindings live as long as it.
   */
  @Subcomponent(
      modules = BuildingQuestionSetModule.class
  )
  @BuildingQuestionSetScope
  public interface BuildingQuestionSetActivitySubcomponent extends AndroidInjector<BuildingQuestionSetActivity> {
    /**
     * This factory creates one BuildingQuestionSetActivitySubcomponent per activity instance it is
     * given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuildingQuestionSetActivity> {}
  }
}
