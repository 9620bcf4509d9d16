/*
 * Supplies a SessionListFragment's dependencies once the fragment already exists. injectMembers
 * first passes the Android injector to the shared DaggerFragment injection, then sets the
 * fragment's own viewModelFactory field. Both values come from providers kept since construction.
 * Each call asks each provider again, so whether fragments share one factory depends on how that
 * provider is bound.
 */
package com.cysalor.engage.modules.session.list.presentation.view.fragment;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SessionListFragment_MembersInjector implements MembersInjector<SessionListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public SessionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new SessionListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so other code can set the field directly without building an injector; it writes only
   * the viewModelFactory field of the given instance.
   */
  public static void injectViewModelFactory(SessionListFragment instance,
      EngageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
