/*
 * Wires CreatePasswordFragment into Dagger's Android injection. It declares a subcomponent that
 * installs CreatePasswordViewModelModule and puts that subcomponent's factory into the injector
 * map, keyed by the fragment's class. When the fragment asks to be injected, the lookup by
 * CreatePasswordFragment.class finds this factory, which creates the subcomponent and fills the
 * fragment's fields.
 */
package com.cysalor.engage.modules.usermanagement.di;

import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector.CreatePasswordFragmentSubcomponent.class
)
public abstract class SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector {
  /**
   * The private constructor stops instances; Dagger reads only the annotations.
   */
  private SignInFragmentBuilder_ContributeCreatePasswordFragmentAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CreatePasswordViewModelModule.class
  )
  public interface CreatePasswordFragmentSubcomponent extends AndroidInjector<CreatePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePasswordFragment> {}
  }
}
