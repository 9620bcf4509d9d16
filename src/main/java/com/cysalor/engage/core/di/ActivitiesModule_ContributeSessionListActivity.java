/*
 * Wires injection for SessionListActivity. A subcomponent under SessionListScope draws on
 * SignOutModule, GettingUserModule, SessionListDataModule, SessionListFragmentBuilder and
 * PaymentModule, and its factory is bound into the class-keyed injector map. Each time the
 * activity is injected, a new subcomponent is built for that instance.
 */
package com.cysalor.engage.core.di;

import com.cysalor.engage.modules.payment.di.PaymentModule;
import com.cysalor.engage.modules.session.list.di.SessionListDataModule;
import com.cysalor.engage.modules.session.list.di.SessionListFragmentBuilder;
import com.cysalor.engage.modules.session.list.di.SessionListScope;
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity;
import com.cysalor.engage.modules.usermanagement.di.GettingUserModule;
import com.cysalor.engage.modules.usermanagement.di.SignOutModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivitiesModule_ContributeSessionListActivity.SessionListActivitySubcomponent.class
)
public abstract class ActivitiesModule_ContributeSessionListActivity {
  /**
   * The class only holds declarations, so it has no instances.
   */
  private ActivitiesModule_ContributeSessionListActivity() {}

  /**
   * Adds the factory to the multibound map under SessionListActivity.class, where the activity's
   * injection looks it up by class.
   */
  @Binds
  @IntoMap
  @ClassKey(SessionListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SessionListActivitySubcomponent.Factory builder);

  /**
   * Bindings from all five modules resolve within one subcomponent. Bindings marked
   * SessionListScope are created once per subcomponent, and so once per activity instance.
   */
  @Subcomponent(
      modules = {
          SignOutModule.class,
          GettingUserModule.class,
          SessionListDataModule.class,
          SessionListFragmentBuilder.class,
          PaymentModule.class
      }
  )
  @SessionListScope
  public interface SessionListActivitySubcomponent extends AndroidInjector<SessionListActivity> {
    // This factory creates the subcomponent for the SessionListActivity instance passed to it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionListActivity> {}
  }
}
