/*
 * Injects a SignInEmailStepFragment in two steps. The DaggerFragment part receives its
 * DispatchingAndroidInjector, and then the fragment's mViewModelFactory is set. Each value is
 * pulled from its provider only when injectMembers runs, not when the injector is built, so a
 * provider can be wired before its object exists. The static create and the constructor do nothing
 * beyond keeping the providers.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInEmailStepFragment_MembersInjector implements MembersInjector<SignInEmailStepFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> mViewModelFactoryProvider;

  public SignInEmailStepFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SignInEmailStepFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    return new SignInEmailStepFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignInEmailStepFragment instance) {
    // The shared DaggerFragment step comes first, then this fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes straight into mViewModelFactory, so that field has to stay visible outside the class.
   * Any factory can be passed in, including one built by hand.
   */
  public static void injectMViewModelFactory(SignInEmailStepFragment instance, EngageViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
