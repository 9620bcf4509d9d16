/*
 * Serves as the app's Application object. On creation it stores itself in the companion
 * `instance`, registers as an observer of the process lifecycle, and builds the Dagger component
 * that injects `dispatchingAndroidInjector`. `androidInjector()` then hands that injector out. It
 * also answers StringsProvider and BitmapProvider requests by reading its own resources and
 * loading bitmaps through its application context. The ON_START and ON_STOP callbacks keep the
 * shared `isInBackground` flag current.
 */
package com.cysalor.engage.core.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cysalor.engage.core.di.DaggerAppComponent
import com.cysalor.engage.core.extension.loadBitmap
import com.cysalor.engage.core.presentation.view.BitmapProvider
import com.cysalor.engage.core.presentation.view.StringsProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.system.exitProcess

class EngageApplication : Application(), HasAndroidInjector,
    StringsProvider,BitmapProvider,LifecycleObserver {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private val compositeDisposable = CompositeDisposable()

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()

        // Assigned before the component is built, so code running later in onCreate can already
        // read `instance`. Reading it before onCreate throws, because the property is lateinit.
        instance = this

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Injection fills `dispatchingAndroidInjector`. Calling androidInjector() before this line
        // throws, because that property is lateinit.
        DaggerAppComponent.builder().application(this).build().inject(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }


    override fun provideString(resID: Int): String {
        return this.resources.getString(resID)
    }

    /**
     * The format args are spread into getString, which fills the string's format placeholders in
     * order.
     */
    override fun provideString(resId: Int, vararg formatArgs: Any?): String {
        return this.resources.getString(resId, *formatArgs)
    }

    override fun provideBitmapAsync(imagePath: String, width: Int, height: Int, listener: (Bitmap) -> Unit) {
        this.applicationContext.loadBitmap(imagePath,width,height,listener)
    }


    /**
     * Records the error in Crashlytics, then ends the process with exit status 0.
     */
    private fun exitTheAppOnCrash(error: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(error)
        exitProcess(0)
    }


    override fun onTerminate() {
        compositeDisposable.clear()
        super.onTerminate()
    }

    companion object {
        lateinit var instance: EngageApplication
            private set
        /**
         * Starts as true, so the process counts as in the background until the first ON_START
         * event arrives.
         */
        var isInBackground: Boolean = true
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        isInBackground = false
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        isInBackground = true
    }

}
