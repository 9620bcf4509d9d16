/*
 * Dagger bindings for the session screen: the repository interface is bound to its implementation,
 * and the details view model is put into the ViewModel map under its class key.
 */
package com.cysalor.engage.modules.session.details.di

import androidx.lifecycle.ViewModel

import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.details.data.repository.SessionsRepositoryImpl
import com.cysalor.engage.modules.session.details.domain.repository.SessionsRepository
import com.cysalor.engage.modules.session.details.presentation.viewmodel.SessionDetailsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SessionDetailsModule {

    /**
     * One repository per session screen, so its stored questions are shared by every use case.
     */
    @Binds
    @SessionDetailsScope
    abstract fun bindSessionsRepository(impl: SessionsRepositoryImpl): SessionsRepository

    /**
     * Keyed by its class in the ViewModel map; the scope gives one instance per component.
     */
    @Binds
    @SessionDetailsScope
    @IntoMap
    @ViewModelKey(SessionDetailsViewModel::class)
    internal abstract fun bindSessionDetailsViewModel(viewModel: SessionDetailsViewModel): ViewModel
}
