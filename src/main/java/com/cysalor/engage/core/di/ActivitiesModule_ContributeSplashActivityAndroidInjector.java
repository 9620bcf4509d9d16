/*
 * Wires injection for SplashActivity. A subcomponent built from SplashViewModule is declared, and
 * its factory is bound into the class-keyed injector map, so each injection of the activity
 * creates a subcomponent for it.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.splash.di.SplashViewModule;
import com.cysalor.engage.modules.splash.presentation.view.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeSplashActivityAndroidInjector.SplashActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeSplashActivityAndroidInjector {
  private ActivitiesModule_ContributeSplashActivityAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope annotation, so SplashViewModule cannot hold scoped bindings
   * of its own.
   */
  @Subcomponent(
      modules = SplashViewModule.class
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * This factory creates the subcomponent for the SplashActivity instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
