/*
 * Dagger module that binds this screen's repository interface to its implementation and registers
 * its view model in a class-keyed map, both under BuildingQuestionSetScope.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.di

import androidx.lifecycle.ViewModel
import com.cysalor.engage.core.di.ViewModelKey
import com.cysalor.engage.modules.session.creation.building_question_set.data.repository.BuildingQuestionSetRepositoryImpl
import com.cysalor.engage.modules.session.creation.building_question_set.domain.repository.BuildingQuestionSetRepository
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.viewmodel.BuildingQuestionSetViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class BuildingQuestionSetModule
{
    @BuildingQuestionSetScope
    @Binds
    abstract fun bindCreateSessionRepository(repositoryImpl: BuildingQuestionSetRepositoryImpl): BuildingQuestionSetRepository

    // IntoMap with ViewModelKey adds this view model to a Map of ViewModel class to ViewModel, so
    // it can be looked up by class; a duplicate key fails the Dagger graph.
    @ViewModelKey(BuildingQuestionSetViewModel::class)
    @BuildingQuestionSetScope
    @Binds
    @IntoMap
    internal abstract fun bindCreateSessionViewModel(buildingQuestionSetViewModel: BuildingQuestionSetViewModel): ViewModel
}
