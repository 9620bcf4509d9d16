/*
 * Adds SplashViewModel to the ViewModel map under its own class, so a lookup by
 * SplashViewModel::class finds it.
 */
package com.cysalor.engage.modules.splash.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashViewModule {
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
