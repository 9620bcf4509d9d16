/*
 * Binds the executor abstractions to their implementations, ThreadExecutor to a JobExecutor and
 * PostExecutionThread to a UIThread, each marked @Singleton so a component keeps one of each.
 */
package com.cysalor.engage.core.di

import com.cysalor.engage.core.data.executors.JobExecutor
import com.cysalor.engage.core.data.executors.PostExecutionThread
import com.cysalor.engage.core.data.executors.ThreadExecutor
import com.cysalor.engage.core.data.executors.UIThread
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ExecutorsModule {

    @Provides
    @Singleton
    fun provideExecutor(): ThreadExecutor = JobExecutor()

    @Provides
    @Singleton
    fun providePostExecutor(): PostExecutionThread = UIThread()
}
