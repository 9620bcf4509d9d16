/*
 * Fills the injectable fields of AssignQuestionSetActivity: the Android injector held by its
 * DaggerAppCompatActivity base and its EngageViewModelFactory. injectMembers resolves both
 * providers when called and sets the base-class field before the activity's own field.
 * injectViewModelFactory is static, so a caller can set the view model factory without going
 * through the providers.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AssignQuestionSetActivity_MembersInjector implements MembersInjector<AssignQuestionSetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public AssignQuestionSetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssignQuestionSetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new AssignQuestionSetActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssignQuestionSetActivity instance) {
    // The base-class field is set through DaggerAppCompatActivity_MembersInjector, so that
    // assignment is not repeated in this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AssignQuestionSetActivity instance,
      EngageViewModelFactory viewModelFactory) {
    // The field is assigned directly from another class, so viewModelFactory cannot be private and
    // must stay visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
