/*
 * Supplies the application-wide singletons: the application as Context, a Gson instance, a
 * Firestore client, private shared preferences, and the application object exposed through its
 * string and bitmap provider interfaces. Each binding is @Singleton, so it is created once per
 * application component and then shared by every activity subcomponent below it. The provider
 * bindings depend on the Application instance that the component receives.
 */
package com.cysalor.engage.core.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestoreSettings
import com.google.gson.Gson
import com.cysalor.engage.core.application.EngageApplication
import com.cysalor.engage.core.file_manager.data.repository.FileRepositoryImp
import com.cysalor.engage.core.file_manager.domain.repository.FileRepository
import com.cysalor.engage.core.presentation.view.BitmapProvider
import com.cysalor.engage.core.presentation.view.StringsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // The Application is handed out as Context, so anything injecting Context gets an
        // application context rather than an activity.
        return application
    }

    @Singleton
    @Provides
    fun provideFileRepository(fileRepository: FileRepositoryImp): FileRepository {
        return fileRepository
    }

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideStringProvider(application: Application): StringsProvider {
        // The same application object serves as both StringsProvider and BitmapProvider; the cast
        // throws ClassCastException if the Application is not an EngageApplication.
        return application as EngageApplication
    }

    @Provides
    @Singleton
    fun provideBitmapProvider(application: Application): BitmapProvider {
        return application as EngageApplication
    }

    @Provides
    @Singleton
    fun provideFirebaseFireStore(): FirebaseFirestore {
        // Uses the process-wide default Firestore instance.
        val instance = FirebaseFirestore.getInstance()
        instance.run { firestoreSettings { cacheSizeBytes } }
        return instance
    }

    @Module
    companion object {
        @Singleton
        @Provides
        @JvmStatic
        fun provideSharedPreference(context: Context): SharedPreferences {
            // MODE_PRIVATE keeps the file readable only by this app, and every caller asking for
            // this name gets the same preferences.
            return context.getSharedPreferences("CysalorEngageEducator", Context.MODE_PRIVATE)
        }
    }
}
