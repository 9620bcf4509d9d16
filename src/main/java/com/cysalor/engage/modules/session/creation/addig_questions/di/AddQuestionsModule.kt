/*
 * Dagger module for the add-questions feature. It binds LessonsRepositoryImpl as LessonsRepository
 * and adds AddingQuestionsViewModel to a ViewModel map keyed by its class, both under
 * AddQuestionsScope.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.di

import androidx.lifecycle.ViewModel

import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.core.data.repoistory.LessonsRepositoryImpl
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.viewmodel.AddingQuestionsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AddQuestionsModule {

    @Binds
    @AddQuestionsScope
    abstract fun bindLessonsRepository(impl: LessonsRepositoryImpl): LessonsRepository

    @Binds
    @AddQuestionsScope
    @IntoMap
    @ViewModelKey(AddingQuestionsViewModel::class)
    internal abstract fun bindAddingQuestionsViewModel(viewModel: AddingQuestionsViewModel): ViewModel

}
