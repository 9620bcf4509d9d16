/*
 * Fills EngageApplication's injected field. injectMembers takes a DispatchingAndroidInjector from
 * the held provider and writes it to the instance's dispatchingAndroidInjector field through the
 * static helper.
 */
package com.cysalor.engage.core.application;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EngageApplication_MembersInjector implements MembersInjector<EngageApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public EngageApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<EngageApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new EngageApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(EngageApplication instance) {
    // The provider is asked on each call, so its scoping decides whether several injected
    // instances share one injector.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * This is static so a component holding an injector can set the field directly, without going
   * through a provider.
   */
  public static void injectDispatchingAndroidInjector(EngageApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
