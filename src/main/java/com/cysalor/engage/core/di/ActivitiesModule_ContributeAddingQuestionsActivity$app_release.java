/*
 * Registers how AddingQuestionsActivity is injected. It declares a subcomponent built from
 * AddQuestionsModule and binds that subcomponent's factory into the map of injector factories
 * keyed by activity class. Each injection of the activity creates a new subcomponent, so
 * AddQuestionsScope bindings are shared only within one activity instance.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.session.creation.addig_questions.di.AddQuestionsModule;
import com.cysalor.engage.modules.session.creation.addig_questions.di.AddQuestionsScope;
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.AddingQuestionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeAddingQuestionsActivity$app_release.AddingQuestionsActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeAddingQuestionsActivity$app_release {
  /**
   * The class only carries declarations, so it is never instantiated.
   */
  private ActivitiesModule_ContributeAddingQuestionsActivity$app_release() {}

  /**
   * Registers this subcomponent's factory in the injector map under AddingQuestionsActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AddingQuestionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddingQuestionsActivitySubcomponent.Factory builder);

  /**
   * One per activity instance, so each adding screen has its own repository and question store.
   */
  @Subcomponent(
      modules = AddQuestionsModule.class
  )
  @AddQuestionsScope
  public interface AddingQuestionsActivitySubcomponent extends AndroidInjector<AddingQuestionsActivity> {
    /**
     * The map entry points to this factory, which creates the subcomponent for a given
     * AddingQuestionsActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddingQuestionsActivity> {}
  }
}
