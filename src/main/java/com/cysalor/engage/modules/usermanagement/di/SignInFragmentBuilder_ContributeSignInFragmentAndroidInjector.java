/*
 * Wires SignInPasswordStepFragment into Dagger's Android injection. The map key is the
 * password-step fragment's class, although the class name says SignInFragment. Its subcomponent
 * installs PasswordStepViewModelModule, and injecting the fragment creates that subcomponent
 * through the bound factory.
 */
package com.cysalor.engage.modules.usermanagement.di;

import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.SignInPasswordStepFragmentSubcomponent.class
)
public abstract class SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector {
  /**
   * The private constructor stops instances; only the annotations matter.
   */
  private SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SignInPasswordStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInPasswordStepFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PasswordStepViewModelModule.class
  )
  public interface SignInPasswordStepFragmentSubcomponent extends AndroidInjector<SignInPasswordStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInPasswordStepFragment> {}
  }
}
