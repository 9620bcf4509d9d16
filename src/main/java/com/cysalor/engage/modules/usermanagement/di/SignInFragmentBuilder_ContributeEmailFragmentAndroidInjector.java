/*
 * Wires SignInEmailStepFragment into Dagger's Android injection. It binds a subcomponent factory
 * into the injector map under the fragment's class. That subcomponent installs
 * EmailStepViewModelModule, so the EmailStepViewModel entry is added inside it. Injecting the
 * fragment looks up its class, creates the subcomponent and fills the fields.
 */
package com.cysalor.engage.modules.usermanagement.di;

import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector.SignInEmailStepFragmentSubcomponent.class
)
public abstract class SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector {
  /**
   * The private constructor stops instances; only the annotations matter.
   */
  private SignInFragmentBuilder_ContributeEmailFragmentAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SignInEmailStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInEmailStepFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = EmailStepViewModelModule.class
  )
  public interface SignInEmailStepFragmentSubcomponent extends AndroidInjector<SignInEmailStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInEmailStepFragment> {}
  }
}
