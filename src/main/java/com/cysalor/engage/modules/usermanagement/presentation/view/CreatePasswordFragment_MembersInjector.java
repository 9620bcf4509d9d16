/*
 * Fills the injectable fields of a CreatePasswordFragment. injectMembers first gives the fragment
 * its DispatchingAndroidInjector through DaggerFragment_MembersInjector and then sets
 * mViewModelFactory. Both values are taken from their providers during that call, so each
 * injection gets whatever the providers return at that moment. create and the constructor only
 * store the two providers.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> mViewModelFactoryProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> mViewModelFactoryProvider) {
    return new CreatePasswordFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // The base fragment's injector is set before the fragment's own field. Neither step reads the
    // other's result.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so mViewModelFactory must not be private for this to compile. It
   * can also be called on its own to set a factory without going through a provider.
   */
  public static void injectMViewModelFactory(CreatePasswordFragment instance, EngageViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
