/*
 * Registers injectors for three sign-in fragments: the password step, the password creation and
 * the e-mail step. For each contributing method, Dagger generates a module and a subcomponent
 * class named after that method.
 */
package com.cysalor.engage.modules.usermanagement.di

import com.cysalor.engage.modules.usermanagement.presentation.view.CreatePasswordFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInPasswordStepFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per sign-in step; each installs only its own view model.
 */
@Module
abstract class SignInFragmentBuilder {

    /**
     * The method name says SignInFragment, but the return type is the password-step fragment.
     * Renaming the method also renames the generated
     * SignInFragmentBuilder_ContributeSignInFragmentAndroidInjector.
     */
    @ContributesAndroidInjector(modules = [PasswordStepViewModelModule::class])
    abstract fun contributeSignInFragmentAndroidInjector(): SignInPasswordStepFragment

    @ContributesAndroidInjector(modules = [CreatePasswordViewModelModule::class])
    abstract fun contributeCreatePasswordFragmentAndroidInjector(): CreatePasswordFragment

    @ContributesAndroidInjector(modules = [EmailStepViewModelModule::class])
    abstract fun contributeEmailFragmentAndroidInjector(): SignInEmailStepFragment
}
