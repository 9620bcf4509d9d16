/*
 * Registers a subcomponent factory for SessionListFragment in Dagger's class-keyed map of injector
 * factories. A dispatching injector can then find that fragment class and inject it using bindings
 * from SessionListPresentationModule.
 */
package com.cysalor.engage.modules.session.list.di;

import com.cysalor.engage.modules.session.list.presentation.view.fragment.SessionListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SessionListFragmentBuilder_ContributeSessionListFragment$app_release.SessionListFragmentSubcomponent.class
)
public abstract class SessionListFragmentBuilder_ContributeSessionListFragment$app_release {
  private SessionListFragmentBuilder_ContributeSessionListFragment$app_release() {}

  /**
   * The map key is the fragment class itself, so an injector looks up this subcomponent factory by
   * the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionListFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = SessionListPresentationModule.class
  )
  public interface SessionListFragmentSubcomponent extends AndroidInjector<SessionListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionListFragment> {}
  }
}
