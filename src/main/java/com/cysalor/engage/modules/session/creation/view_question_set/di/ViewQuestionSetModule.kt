/*
 * Dagger bindings for the view-question-set screen. The lessons and saving repositories are bound
 * to their implementations, and the view model is added to a ViewModel map. All three bindings
 * carry ViewQuestionSetScope, so a component with that scope creates each of them once and shares
 * it.
 */
package com.cysalor.engage.modules.session.creation.view_question_set.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.core.data.repoistory.LessonsRepositoryImpl
import com.cysalor.engage.modules.session.core.domain.repository.LessonsRepository
import com.cysalor.engage.modules.session.creation.view_question_set.data.repository.SavingQuestionSetRepositoryImpl
import com.cysalor.engage.modules.session.creation.view_question_set.domain.repository.SavingQuestionSetRepository
import com.cysalor.engage.modules.session.creation.view_question_set.presentation.viewmodel.ViewQuestionSetViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewQuestionSetModule {
    @ViewQuestionSetScope
    @Binds
    abstract fun bindLessonsRepository(repo: LessonsRepositoryImpl): LessonsRepository

    @ViewQuestionSetScope
    @Binds
    abstract fun bindSavingQuestionSetRepository(repo: SavingQuestionSetRepositoryImpl): SavingQuestionSetRepository

    /**
     * The map entry is keyed by ViewQuestionSetViewModel::class, so lookups must use that exact
     * class.
     */
    @ViewQuestionSetScope
    @Binds
    @IntoMap
    @ViewModelKey(ViewQuestionSetViewModel::class)
    internal abstract fun bindViewQuestionSetViewModel(viewModel: ViewQuestionSetViewModel): ViewModel
}
