package com.cysalor.engage.modules.usermanagement.di

import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Root module: the stored user, shared by the whole app.
 */
@Module
abstract class UserRepositoryModule {

    @Binds
    @Singleton
    internal abstract fun bindUserRepo(repo: AuthenticationRepositoryImpl): UserRepository
}
