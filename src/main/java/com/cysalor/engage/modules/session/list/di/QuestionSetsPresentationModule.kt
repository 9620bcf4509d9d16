/*
 * Dagger module that adds QuestionSetsViewModel to the ViewModel multibinding map under its class
 * key; it is installed in the question sets fragment's injector.
 */
package com.cysalor.engage.modules.session.list.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.list.presentation.viewmodel.QuestionSetsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class QuestionSetsPresentationModule {

    @Binds
    @IntoMap
    @ViewModelKey(QuestionSetsViewModel::class)
    internal abstract fun bindQuestionSetsViewModel(viewModel: QuestionSetsViewModel): ViewModel
}
