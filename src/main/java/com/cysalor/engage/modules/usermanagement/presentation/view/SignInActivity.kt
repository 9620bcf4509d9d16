/*
 * Runs a two-step sign-in inside one container. An email step fragment is placed at the base with
 * no back-stack entry. Depending on which listener callback fires, a password or create-password
 * fragment is then pushed on top of it. The back-stack depth controls the header back button and
 * the allowed-users note. A valid password leaves for the session list, while a payment error
 * rebuilds the email step with its payment message.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageActivity
import com.cysalor.engage.core.extension.clearAllThenStartNewActivity
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.removeAllFragments
import com.cysalor.engage.core.extension.replaceFragment
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.KeyboardLayoutObserver
import com.cysalor.engage.databinding.ActivitySigninBinding
import com.cysalor.engage.modules.session.list.presentation.view.activity.SessionListActivity

class SignInActivity : EngageActivity<ActivitySigninBinding>(), SignInPasswordListener, SignInEmailListener {

    companion object {
        const val SHOW_PAYMENT_MSG = "show_payment_message"

        /**
         * The flag travels in the intent extras so that the first email step can show the payment
         * message, and the calling activity is finished after the launch.
         */
        fun startInstance(activity: Activity, showPaymentMsg: Boolean = false) {
            val intent = Intent(activity, SignInActivity::class.java)
            intent.putExtra(SHOW_PAYMENT_MSG, showPaymentMsg)
            // Sign-in starts a fresh task: no screen of the signed-out user stays underneath, and
            // back does not return to them.
            activity.clearAllThenStartNewActivity(intent)
            activity.finish()
        }
    }

    override fun bindView() = ActivitySigninBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // This runs only on first creation, because after recreation the fragment manager restores
        // the current step and its back stack instead of resetting to the email step.
        savedInstanceState ?: run {
            // Display sign in email step
            val isPaymentMsg = intent?.extras?.getBoolean(SHOW_PAYMENT_MSG) ?: false
            supportFragmentManager.replaceFragment(
                SignInEmailStepFragment.newInstance(isPaymentMsg),
                R.id.containerSignIn,
                addToBackStack = false,
                tag = SignInEmailStepFragment::class.java.name
            )
        }

        initListeners()

        // The back-stack listener fires only on later changes, so this direct call sets the back
        // button and note for the initial or restored stack.
        onBackStackChanged()
    }

    override fun onResume() {
        super.onResume()

        // The observer is added on each resume and removed in onPause. When the keyboard opens,
        // the view scrolls to the bottom so the lower fields stay visible in the resized window.
        keyboardLayoutObserver.addKeyboardObserver(this) { isKeyboardOpen, _, _ ->
            if (isKeyboardOpen) {
                binding.scrollContainerSignIn.scrollTo(0, binding.scrollContainerSignIn.bottom)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        keyboardLayoutObserver.removeKeyboardObserver(this)
    }

    override fun onValidPassword() {
        SessionListActivity.startInstance(this)
        finish()
    }

    override fun onPaymentError() {
        // The current fragments are cleared before the email step is rebuilt with the payment
        // message turned on.
        supportFragmentManager.removeAllFragments()

        supportFragmentManager.replaceFragment(
            SignInEmailStepFragment.newInstance(true),
            R.id.containerSignIn,
            addToBackStack = false,
            tag = SignInEmailStepFragment::class.java.name
        )
    }

    /**
     * The email step's state is reset, then the pushed step is popped. With an empty back stack
     * the pop does nothing, so the email step stays.
     */
    override fun onCancel() {
        supportFragmentManager.findFragmentByTag(SignInEmailStepFragment::class.java.name)?.let {
            (it as SignInEmailStepFragment).resetEmailState()
        }
        supportFragmentManager.popBackStack()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // On the email step, back closes the activity; on a pushed step, it acts like the header's
        // cancel.
        if (supportFragmentManager.findFragmentById(R.id.containerSignIn) is SignInEmailStepFragment) {
            finish()
        } else {
            onCancel()
        }
    }

    override fun disableInteraction(disable: Boolean) {
        binding.disableView.visible(disable)
    }

    override fun onExistingEducator(email: String, userId: String, portalId: String) {
        // The step is added to the back stack so that back or cancel returns to the email step.
        supportFragmentManager.replaceFragment(
            SignInPasswordStepFragment.newInstance(email, userId, portalId),
            R.id.containerSignIn,
            addToBackStack = true,
            tag = SignInPasswordStepFragment::class.java.name
        )
    }

    override fun onNewEducator(email: String, userId: String, portalId: String) {
        supportFragmentManager.replaceFragment(
            CreatePasswordFragment.newInstance(email, userId, portalId),
            R.id.containerSignIn,
            addToBackStack = true,
            tag = CreatePasswordFragment::class.java.name
        )
    }

    private val keyboardLayoutObserver by lazy { KeyboardLayoutObserver.instance }

    private fun initListeners() = with(binding) {
        // Swallow clicks while interaction is disabled
        disableView.onClick { }

        headerLayout.onClick { onCancel() }

        supportFragmentManager.addOnBackStackChangedListener { onBackStackChanged() }
    }

    private fun onBackStackChanged() {
        // For example, pushing the password step makes the count 1, which shows the back button
        // and hides the note; popping to 0 reverses both.
        val show = supportFragmentManager.backStackEntryCount > 0
        toggleBackButton(show)
        binding.txtAllowedUsersNote.visible(!show)
    }

    private fun toggleBackButton(show: Boolean) = with(binding.signInHeader) {
        containerBtnBack.visible(show)
    }
}
