/*
 * Registers a subcomponent factory for QuestionSetsFragment in Dagger's class-keyed map of
 * injector factories. A dispatching injector can then find that fragment class and inject it using
 * bindings from QuestionSetsPresentationModule.
 */
package com.cysalor.engage.modules.session.list.di;

import com.cysalor.engage.modules.session.list.presentation.view.fragment.QuestionSetsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release.QuestionSetsFragmentSubcomponent.class
)
public abstract class SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release {
  private SessionListFragmentBuilder_ContributeQuestionSetsFragment$app_release() {}

  /**
   * The map key is the fragment class itself, so an injector looks up this subcomponent factory by
   * the runtime class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(QuestionSetsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestionSetsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = QuestionSetsPresentationModule.class
  )
  public interface QuestionSetsFragmentSubcomponent extends AndroidInjector<QuestionSetsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionSetsFragment> {}
  }
}
