/*
 * Sets the two injected fields of a SplashActivity that already exists. These are the Android
 * injector declared in DaggerAppCompatActivity and the activity's view-model factory. Each
 * injectMembers call takes fresh values from both providers, so scoping is decided where those
 * providers come from.
 */
package com.cysalor.engage.modules.splash.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The inherited field is filled first, through DaggerAppCompatActivity's own injector, and
    // then the subclass's field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This method is static so other generated code can set the field without building an injector.
   * It assigns viewModelFactory directly, so that field has to stay visible from this package.
   */
  public static void injectViewModelFactory(SplashActivity instance, EngageViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
