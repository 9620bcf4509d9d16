/*
 * Generates Android injector subcomponents for the session list and question sets fragments. Each
 * one installs only the presentation module that supplies its ViewModel binding, so each
 * fragment's component sees just its own ViewModel entry.
 */
package com.cysalor.engage.modules.session.list.di

import com.cysalor.engage.modules.session.list.presentation.view.fragment.QuestionSetsFragment
import com.cysalor.engage.modules.session.list.presentation.view.fragment.SessionListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SessionListFragmentBuilder {

    @ContributesAndroidInjector(modules = [
        SessionListPresentationModule::class
    ])
    internal abstract fun contributeSessionListFragment(): SessionListFragment

    @ContributesAndroidInjector(modules = [
        QuestionSetsPresentationModule::class
    ])
    internal abstract fun contributeQuestionSetsFragment(): QuestionSetsFragment

}
