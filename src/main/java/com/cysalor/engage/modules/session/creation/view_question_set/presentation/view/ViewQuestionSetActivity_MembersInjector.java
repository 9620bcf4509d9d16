/*
 * Fills the injectable fields of an already created ViewQuestionSetActivity: the
 * DispatchingAndroidInjector inherited through the support activity base class, and the activity's
 * EngageViewModelFactory. Both values come from providers held by this injector and are fetched
 * again on each injectMembers call.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.presentation.view;

import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ViewQuestionSetActivity_MembersInjector implements MembersInjector<ViewQuestionSetActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EngageViewModelFactory> viewModelFactoryProvider;

  public ViewQuestionSetActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewQuestionSetActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EngageViewModelFactory> viewModelFactoryProvider) {
    return new ViewQuestionSetActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewQuestionSetActivity instance) {
    // The base-class member is set first through the base injector, and the activity's own field
    // second.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ViewQuestionSetActivity instance,
      EngageViewModelFactory viewModelFactory) {
    // A plain field write. The field cannot be private, because this class assigns it from outside
    // the activity within the same package.
    instance.viewModelFactory = viewModelFactory;
  }
}
