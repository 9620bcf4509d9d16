/*
 * Registers how ViewQuestionSetActivity is injected. It declares a subcomponent using
 * ViewQuestionSetModule and binds its factory into the map of injector factories keyed by activity
 * class. When the activity is injected, that factory builds a new subcomponent, so
 * ViewQuestionSetScope bindings are shared only within one activity instance.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.session.creation.view_question_set.di.ViewQuestionSetModule;
import com.cysalor.engage.modules.session.creation.view_question_set.di.ViewQuestionSetScope;
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.view.ViewQuestionSetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeViewQuestionSetActivity$app_release.ViewQuestionSetActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeViewQuestionSetActivity$app_release {
  /**
   * The class only carries declarations, so it is never instantiated.
   */
  private ActivitiesModule_ContributeViewQuestionSetActivity$app_release() {}

  /**
   * Registers this subcomponent's factory in the injector map under ViewQuestionSetActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewQuestionSetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewQuestionSetActivitySubcomponent.Factory builder);

  /**
   * One per activity instance; the ViewQuestionSetScope bindings live as long as it.
   */
  @Subcomponent(
      modules = ViewQuestionSetModule.class
  )
  @ViewQuestionSetScope
  public interface ViewQuestionSetActivitySubcomponent extends AndroidInjector<ViewQuestionSetActivity> {
    /**
     * The map entry points to this factory, which creates the subcomponent for each
     * ViewQuestionSetActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewQuestionSetActivity> {}
  }
}
