/*
 * Fills the injectable fields of a SessionListActivity. The dispatching Android injector is set
 * through the DaggerAppCompatActivity_MembersInjector helper, and the EngageViewModelFactory is
 * assigned directly to the activity's viewModelFactory field. Both values come from providers
 * stored at construction and are fetched again on each injectMembers call.
 */
package com.cysalor.engage.modules.session.list.presentation.view.activity;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SessionListActivity_MembersInjector implements MembersInjector<SessionListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public SessionListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new SessionListActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionListActivity instance) {
    // The inherited injector field belongs to DaggerAppCompatActivity, so it is filled through
    // that class's own helper rather than assigned here. After that, the activity's own field is
    // set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes straight to the field, so viewModelFactory has to stay visible to this package for
   * the assignment to compile.
   */
  public static void injectViewModelFactory(SessionListActivity instance,
      EngageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
