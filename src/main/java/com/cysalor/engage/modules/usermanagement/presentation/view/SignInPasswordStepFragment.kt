/*
 * Collects the password for a sign-in whose email, user id and portal id arrive as fragment
 * arguments, passes all four to PasswordStepViewModel, and redraws the screen from each
 * PasswordStepUIModel it emits. The host activity must implement SignInPasswordListener, which
 * onAttach checks before anything else runs. render drives the listener: it moves on after a valid
 * password, calls onPaymentError to return to the email step, and toggles host interaction while a
 * request is loading. onViewCreated binds the views, then starts observing, then wires the click
 * and keyboard handlers.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.EngageFragment
import com.cysalor.engage.core.extension.disable
import com.cysalor.engage.core.extension.enable
import com.cysalor.engage.core.extension.hideKeyboard
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.onKeyboardGoActionClicked
import com.cysalor.engage.core.extension.openUrl
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.FragmentPasswordStepBinding
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.PasswordStepViewModel
import javax.inject.Inject

class SignInPasswordStepFragment : EngageFragment<Any>() {

    private lateinit var mListener: SignInPasswordListener
    /**
     * Built on first access, so mViewModelFactory must be injected by then; the provider is scoped
     * to this fragment, so repeated access returns the same instance.
     */
    private val mViewModel by lazy { ViewModelProvider(this, mViewModelFactory).get(PasswordStepViewModel::class.java) }

    @Inject
    lateinit var mViewModelFactory: EngageViewModelFactory
    lateinit var binding: FragmentPasswordStepBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPasswordStepBinding.inflate(inflater, container, false)
        activity?.hideKeyboard()
        return binding.root
    }

    override fun onResume() {
        binding.signInPasswordLayout.hint = getString(R.string.usermanagementPassword)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPasswordStepBinding.bind(view)
        initViews()
        initObservation()
        initListeners()
    }

    private fun initViews() {
        binding.signInPasswordEt.transformationMethod = PasswordTransformationMethod()
        binding.signInPasswordEt.onKeyboardGoActionClicked { signInUser() }
        // The email is read from the arguments, so a fragment created without newInstance fails
        // here with IllegalStateException.
        binding.txtUserEmail.text = getEmail()
        hideError()
    }

    private fun initListeners() {
        binding.signInPasswordEt.onKeyboardGoActionClicked { signInUser() }
        binding.signInForgotTv.onClick { navigateToForgotPasswordUrl() }
        binding.signInBtn.onClick { signInUser() }
    }

    private fun navigateToForgotPasswordUrl() {
        val forgotPasswordUrl  = "https://www.learning-portal.example/en/forgot_password"
        requireActivity().openUrl(forgotPasswordUrl)
    }

    private fun signInUser() {
        // Clears the previous message before the request; the next emitted model either shows a
        // new error or hides the field.
        binding.txtError.text = ""
        mViewModel.signIn(getEmail(), binding.signInPasswordEt.text.toString(), getUserId(), getPortalId())
    }

    private fun initObservation() {
        mViewModel.passwordStepUIModel.observe(viewLifecycleOwner, {
            render(it)
        })
    }

    private fun render(uiModel: PasswordStepUIModel) {
        // A true showLoading locks the button and the host; any false value unlocks both.
        if (uiModel.showLoading) onDisable() else onEnable()
        // A model without an error hides the message, so errors never persist past the next state.
        uiModel.error?.let { showError(it) } ?: hideError()
        // Both flags are nullable, and comparing with true treats null as false.
        if(uiModel.showNextPage == true) mListener.onValidPassword()
        if(uiModel.returnToEmailStep == true) mListener.onPaymentError()
    }

    private fun onDisable() {
        activity?.hideKeyboard()
        // Also hides the keyboard first, so it does not cover the progress indicator shown below.
        binding.signInBtn.disable(true)
        mListener.disableInteraction(true)
        binding.progressSignIn.visible(true)
    }

    private fun onEnable() {
        binding.signInBtn.enable(true)
        mListener.disableInteraction(false)
        binding.progressSignIn.visible(false)
    }

    /**
     * The message is a string resource id, resolved here through getString.
     */
    private fun showError(message: Int) {
        binding.txtError.text = getString(message)
        binding.txtError.visible(true)
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    override fun onAttach(context: Context) {
        // Throws before super.onAttach when the host lacks the interface, so mListener is always
        // set before render can use it.
        if (context is SignInPasswordListener) {
            mListener = context
        } else {
            throw IllegalStateException("Activity should implement SingInPasswordListener")
        }
        super.onAttach(context)
    }

    /**
     * Each getter throws when the arguments or the key are absent; newInstance always stores all
     * three keys.
     */
    private fun getEmail() = arguments?.getString(EMAIL_KEY) ?: throw IllegalStateException("email not found")
    private fun getUserId() = arguments?.getString(USER_ID_KEY) ?: throw IllegalStateException("userId not found")
    private fun getPortalId() = arguments?.getString(PORTAL_ID_KEY) ?: throw IllegalStateException("portalId not found")

    companion object {

        private const val EMAIL_KEY = "EMAIL_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val PORTAL_ID_KEY = "PORTAL_ID_KEY"

        @JvmStatic
        fun newInstance(
            email: String,
            userId: String,
            portalId: String
        ): SignInPasswordStepFragment {
            val fragment = SignInPasswordStepFragment()
            // The keys are private, so newInstance is the only way to supply arguments that the
            // getters above can read.
            val bundle = Bundle().apply {
                putString(EMAIL_KEY, email)
                putString(USER_ID_KEY, userId)
                putString(PORTAL_ID_KEY, portalId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
