package com.cysalor.engage.modules.usermanagement.di

import com.cysalor.engage.modules.usermanagement.data.repository.AuthenticationRepositoryImpl
import com.cysalor.engage.modules.usermanagement.domain.repository.AuthenticationRepository
import dagger.Binds
import dagger.Module

/**
 * One authentication repository for the sign-in steps of one sign-in activity.
 */
@Module
abstract class SignInModule {

    @Binds
    @AuthenticationScope
    internal abstract fun bindAuthRepo(repo: AuthenticationRepositoryImpl): AuthenticationRepository
}
