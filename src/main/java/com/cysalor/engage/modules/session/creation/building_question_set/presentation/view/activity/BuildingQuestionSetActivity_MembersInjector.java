/*
 * Fills the injected fields of an existing BuildingQuestionSetActivity rather than constructing
 * one, because Android creates the activity itself. injectMembers resolves both providers at call
 * time. It first sets the Android injector through the DaggerAppCompatActivity helper and then
 * sets the view-model factory.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.activity;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BuildingQuestionSetActivity_MembersInjector implements MembersInjector<BuildingQuestionSetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public BuildingQuestionSetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BuildingQuestionSetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new BuildingQuestionSetActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BuildingQuestionSetActivity instance) {
    // The inherited field is filled before this class's own field, which follows the class
    // hierarchy from parent to child.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BuildingQuestionSetActivity instance,
      EngageViewModelFactory viewModelFactory) {
    // Writes the field directly from another class, so viewModelFactory cannot be private in the
    // activity, and it stays unset until injectMembers has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
