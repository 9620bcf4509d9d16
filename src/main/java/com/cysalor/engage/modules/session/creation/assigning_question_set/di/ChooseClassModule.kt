/*
 * Dagger module for the assign-question-set flow. It binds both repository interfaces to their
 * implementations and puts AssignQuestionSetViewModel into the ViewModel map under its class key.
 * All bindings carry ChooseClassScope. Because they are abstract @Binds methods, Dagger builds
 * each implementation through its own injectable constructor.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.ChooseClassRepositoryImpl
import com.cysalor.engage.modules.session.creation.assigning_question_set.data.repository.SaveSessionRepositoryImpl
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.ChooseClassRepository
import com.cysalor.engage.modules.session.creation.assigning_question_set.domain.repository.SaveSessionRepository
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.viewmodel.AssignQuestionSetViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChooseClassModule {

    @ChooseClassScope
    @Binds
    abstract fun bindChooseClassRepository(
        repo: ChooseClassRepositoryImpl,
    ): ChooseClassRepository

    @ChooseClassScope
    @Binds
    abstract fun bindCreateSession(
        impl: SaveSessionRepositoryImpl,
    ): SaveSessionRepository

    /**
     * Scoped, so a component that carries ChooseClassScope hands the map the same view model
     * instance on every lookup.
     */
    @ChooseClassScope
    @Binds
    @IntoMap
    @ViewModelKey(AssignQuestionSetViewModel::class)
    internal abstract fun bindChooseClassViewModel(viewModel: AssignQuestionSetViewModel): ViewModel
}
