/*
 * Defines the root Dagger graph from the listed modules. Its Builder must receive the Application
 * before build(), because the Application is bound as an instance rather than provided by a
 * module. inject then fills EngageApplication's fields from this graph.
 */
package com.cysalor.engage.core.di

import android.app.Application
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.modules.usermanagement.di.UserRepositoryModule
import com.cysalor.networkmanager.di.NetworkManagerModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The app's root component: singletons and the activities' injectors.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkManagerModule::class,
        NetworkAuthModule::class,
        ExecutorsModule::class,
        ActivitiesModule::class,
        UserRepositoryModule::class
    ]
)
interface AppComponent {

    fun inject(app: EngageApplication)

    @Component.Builder
    interface Builder {
        // Binds the Application into the graph, and AppModule_ProvideContextFactory takes its
        // Context from this binding.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
