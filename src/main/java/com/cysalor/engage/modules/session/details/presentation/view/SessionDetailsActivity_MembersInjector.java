/*
 * Fills an existing SessionDetailsActivity's fields rather than building it: the providers are
 * stored at construction, and each injectMembers call asks each provider for a value and assigns
 * it.
 */
package com.cysalor.engage.modules.session.details.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of SessionDetailsActivity: the Android injector inherited from
 * DaggerAppCompatActivity and the activity's own view-model factory.
 */
public final class SessionDetailsActivity_MembersInjector implements MembersInjector<SessionDetailsActivity> {
  /**
   * Providers are kept instead of values, so each injection takes whatever the provider gives at
   * that moment, not an early snapshot.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public SessionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SessionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new SessionDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionDetailsActivity instance) {
    // The inherited field is filled first, through the parent's injector, then the activity's own
    // field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so other generated code can set just this field; it writes the field directly, so the
   * field cannot be private.
   */
  public static void injectViewModelFactory(SessionDetailsActivity instance,
      EngageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
