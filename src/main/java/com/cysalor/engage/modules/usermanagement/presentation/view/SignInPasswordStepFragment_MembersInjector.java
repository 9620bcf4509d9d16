/*
 * Performs field injection for a SignInPasswordStepFragment. The base DaggerFragment receives its
 * DispatchingAndroidInjector first, and then the fragment's mViewModelFactory is assigned. Both
 * objects are fetched from their providers inside injectMembers, so every injection can receive a
 * new or a scoped instance depending on the provider. Apart from that call, the class only holds
 * the two providers that create or the constructor passed in.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInPasswordStepFragment_MembersInjector implements MembersInjector<SignInPasswordStepFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> mViewModelFactoryProvider;

  public SignInPasswordStepFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SignInPasswordStepFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    return new SignInPasswordStepFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInPasswordStepFragment instance) {
    // The androidInjector goes in through DaggerFragment_MembersInjector; the view model factory
    // is then assigned by the static method below.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which requires mViewModelFactory to be
   * non-private. The method can be used without an injector instance.
   */
  public static void injectMViewModelFactory(SignInPasswordStepFragment instance, EngageViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
