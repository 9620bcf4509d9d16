/*
 * Wires injection for SessionDetailsActivity. A subcomponent combining SessionDetailsModule,
 * SignOutModule and PaymentModule is declared under SessionDetailsScope, and its factory is bound
 * into the class-keyed injector map. Each injection of the activity looks up that factory and
 * builds a new subcomponent for the instance.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.payment.di.PaymentModule;
import com.cysalor.engage.modules.session.details.di.SessionDetailsModule;
import com.cysalor.engage.modules.session.details.di.SessionDetailsScope;
import com.cysalor.engage.modules.session.details.presentation.view.SessionDetailsActivity;
import com.cysalor.engage.modules.usermanagement.di.SignOutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeSessionDetailsActivity$app_release.SessionDetailsActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeSessionDetailsActivity$app_release {
  private ActivitiesModule_ContributeSessionDetailsActivity$app_release() {}

  /**
   * The entry is keyed by SessionDetailsActivity.class, the class the dispatching injector looks
   * up when the activity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionDetailsActivitySubcomponent.Factory builder);

  /**
   * The three modules feed one graph, so sign-out and payment bindings sit beside the details
   * bindings. SessionDetailsScope ones last as long as the subcomponent.
   */
  @Subcomponent(
      modules = {SessionDetailsModule.class, SignOutModule.class, PaymentModule.class}
  )
  @SessionDetailsScope
  public interface SessionDetailsActivitySubcomponent extends AndroidInjector<SessionDetailsActivity> {
    // This factory builds the subcomponent for a given SessionDetailsActivity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionDetailsActivity> {}
  }
}
