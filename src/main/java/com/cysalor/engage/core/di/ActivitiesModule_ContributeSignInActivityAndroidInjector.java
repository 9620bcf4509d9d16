/*
 * Wires injection for SignInActivity. It declares a subcomponent built from SignInFragmentBuilder,
 * SignInModule and PaymentModule under AuthenticationScope, and binds that subcomponent's factory
 * into the class-keyed injector map. Each injection of the activity builds a new subcomponent for
 * it.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.payment.di.PaymentModule;
import com.cysalor.engage.modules.usermanagement.di.AuthenticationScope;
import com.cysalor.engage.modules.usermanagement.di.SignInFragmentBuilder;
import com.cysalor.engage.modules.usermanagement.di.SignInModule;
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeSignInActivityAndroidInjector.SignInActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeSignInActivityAndroidInjector {
  /**
   * This is never instantiated, because it only holds declarations.
   */
  private ActivitiesModule_ContributeSignInActivityAndroidInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SignInActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInActivitySubcomponent.Factory builder);

  /**
   * The scope is AuthenticationScope, not a name matching the activity. Its bindings are shared
   * within one subcomponent.
   */
  @Subcomponent(
      modules = {SignInFragmentBuilder.class, SignInModule.class, PaymentModule.class}
  )
  @AuthenticationScope
  public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
    // This factory builds the subcomponent for a given SignInActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInActivity> {}
  }
}
