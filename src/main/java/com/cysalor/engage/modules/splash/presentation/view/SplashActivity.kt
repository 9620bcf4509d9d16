/*
 * Routes the user from the splash screen. It asks `SplashViewModel` whether the user is logged in
 * and opens either the session list or sign-in. The result arrives through `isLoggedInLiveData`.
 */
package com.cysalor.engage.modules.splash.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.ActivitySplashBinding
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity
import com.cysalor.engage.modules.splash.presentation.viewmodel.SplashViewModel
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInActivity

import javax.inject.Inject

class SplashActivity : EngageActivity<ActivitySplashBinding>() {

    override fun bindView() = ActivitySplashBinding.inflate(layoutInflater)

    @Inject
    lateinit var viewModelFactory: EngageViewModelFactory

    /**
     * `lazy` defers creation until first use in `onCreate`. `viewModelFactory` must be set by
     * then, because reading an unset `lateinit` throws.
     */
    private val splashViewModel by lazy { ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java] }

    companion object {
        /**
         * Finishing the caller removes it from the back stack.
         */
        fun startInstance(activity: Activity) {
            activity.startActivity(Intent(activity, SplashActivity::class.java))
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is registered before the check is requested.
        observation()
        splashViewModel.isLoggedIn()
    }

    private fun observation() {
        // Observes with the activity's lifecycle. Every emitted value starts one of the two
        // screens.
        splashViewModel.isLoggedInLiveData.observe(this) { isLoggedIn ->
            if (isLoggedIn)
                SessionListActivity.startInstance(this)
            else SignInActivity.startInstance(this)
        }
    }
}
