/*
 * Fills the injectable fields of an AddingQuestionsActivity. injectMembers asks each of its two
 * providers for a value and writes the values into the activity, first the Android injector
 * through the DaggerAppCompatActivity helper and then the view model factory.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call fetches new results from them;
 * whether those results are shared instances depends on how the providers are bound.
 */
public final class AddingQuestionsActivity_MembersInjector implements MembersInjector<AddingQuestionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public AddingQuestionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddingQuestionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new AddingQuestionsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddingQuestionsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddingQuestionsActivity instance,
      EngageViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory on the activity must not be private, and
    // nothing here rejects a null value.
    instance.viewModelFactory = viewModelFactory;
  }
}
