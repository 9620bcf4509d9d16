/*
 * Adds SessionListViewModel to the ViewModel multibinding map keyed by its class; it is installed
 * only in the session list fragment's injector.
 */
package com.cysalor.engage.modules.session.list.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.list.presentation.viewmodel.SessionListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SessionListPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(SessionListViewModel::class)
    internal abstract fun bindSessionListViewModel(viewModel: SessionListViewModel): ViewModel

}
