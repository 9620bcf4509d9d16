/*
 * Binds the SessionListRepository interface to SessionListRepositoryImpl.
 */
package com.cysalor.engage.modules.session.list.di

import com.cysalor.engage.modules.session.list.data.repository.SessionListRepositoryImpl
import com.cysalor.engage.modules.session.list.domain.repository.SessionListRepository
import dagger.Binds
import dagger.Module

@Module
abstract class SessionListDataModule {

    /**
     * The scope annotation makes one repository instance shared within a SessionListScope
     * component.
     */
    @SessionListScope
    @Binds
    abstract fun bindSessionsRepository(repo: SessionListRepositoryImpl): SessionListRepository

}
