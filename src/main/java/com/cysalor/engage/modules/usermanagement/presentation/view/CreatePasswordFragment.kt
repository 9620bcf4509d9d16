/*
 * Collects a new password and its confirmation for a user identified by email, user id and portal
 * id from the arguments, and passes them to a view model shared with the host activity. The
 * fragment then renders only the UI model that the view model publishes. A loading flag toggles
 * the button, the progress bar and the host's interaction. An error resource is shown or hidden,
 * and two flags tell the host to move on or to go back to the email step. The host activity must
 * implement SignInPasswordListener, which is checked at attach time.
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
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.viewmodel.EngageViewModelFactory
import com.cysalor.engage.databinding.FragmentCreatePasswordStepBinding
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.CreatePasswordViewModel

import javax.inject.Inject

class CreatePasswordFragment : EngageFragment<Any>() {
    @Inject
    lateinit var mViewModelFactory: EngageViewModelFactory
    lateinit var binding: FragmentCreatePasswordStepBinding
    /**
     * The view model is scoped to the activity, so its instance and state are shared with other
     * fragments of that activity. mViewModelFactory must be injected before the first access.
     */
    private val mViewModel: CreatePasswordViewModel by lazy {
        ViewModelProvider(requireActivity(), mViewModelFactory).get(
            CreatePasswordViewModel::class.java
        )
    }

    lateinit var mListener: SignInPasswordListener

    companion object {

        private const val EMAIL_KEY = "EMAIL_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val PORTAL_ID_KEY = "PORTAL_ID_KEY"

        /**
         * The three values are kept in the arguments Bundle, which the framework restores when it
         * recreates the fragment; constructor parameters would not survive that.
         */
        @JvmStatic
        fun newInstance(email: String, userId: String, portalId: String) =
                CreatePasswordFragment().apply {
                    arguments = Bundle().apply {
                        putString(EMAIL_KEY, email)
                        putString(USER_ID_KEY, userId)
                        putString(PORTAL_ID_KEY, portalId)
                    }
                }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCreatePasswordStepBinding.inflate(inflater, container, false)
        activity?.hideKeyboard()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservation()
        initListeners()
    }

    override fun onResume() {
        binding.apply {
            setPasswordLayout.hint = getString(R.string.resetPassword)
            confirmPasswordLayout.hint = getString(R.string.confirmPassword)
        }
        super.onResume()
    }

    private fun initViews() {
        binding.apply {
            setPasswordEt.transformationMethod = PasswordTransformationMethod()
            confirmPasswordEt.transformationMethod = PasswordTransformationMethod()
            txtUserEmail.text = getEmail()
        }
        hideError()
    }

    private fun initListeners() {
        binding.confirmPasswordEt.onKeyboardGoActionClicked {
            createPassword()
        }
        binding.resetPasswordBtn.onClick {
            createPassword()
        }
    }

    /**
     * Clears the previous error text first. The view model gets the raw field text, and the
     * outcome comes back only through the observed UI model, not as a return value.
     */
    private fun createPassword() {
        binding.apply {
            txtError.text = ""
            mViewModel.createUserPassword(
                getEmail(), setPasswordEt.text.toString(),
                confirmPasswordEt.text.toString(),
                getUserId(),
                getPortalId()
            )
        }
    }

    private fun initObservation() {
        // Tied to the view lifecycle rather than the fragment's, so callbacks that touch the
        // binding do not outlive the view.
        mViewModel.createPasswordUIModel.observe(viewLifecycleOwner) {
            render(it)
        }
    }

    /**
     * Each check runs on its own, so one model can show an error and also trigger navigation.
     * showNextPage is nullable, and only an explicit true advances. For example, showLoading true
     * with error null disables the button, shows progress and hides the error text.
     */
    private fun render(uiModel: CreatePasswordUIModel) {
        if (uiModel.showLoading)
            onDisable()
        else
            onEnable()
        if (uiModel.error != null) showError(uiModel.error)
        else hideError()
        if (uiModel.showNextPage == true) {
            mListener.onValidPassword()
        }
        if (uiModel.returnToEmailStep) {
            mListener.onPaymentError()
        }

    }

    /**
     * While loading, the host is also told to block its own interaction.
     */
    private fun onDisable() {
        activity?.hideKeyboard()
        binding.apply {
            resetPasswordBtn.disable(true)
            mListener.disableInteraction(true)
            progressResetPassword.visible(true)
        }
    }

    private fun onEnable() {
        binding.apply {
            resetPasswordBtn.enable(true)
            mListener.disableInteraction(false)
            progressResetPassword.visible(false)

        }
    }

    /**
     * If the host does not implement the listener, error() throws IllegalStateException before
     * super.onAttach runs.
     */
    override fun onAttach(context: Context) {
        if (context is SignInPasswordListener) {
            mListener = context
        } else {
            error("Activity should implement SingInPasswordListener")
        }
        super.onAttach(context)

    }

    /**
     * message is a string resource id, which getString resolves.
     */
    private fun showError(message: Int) {
        binding.txtError.text = getString(message)
        binding.txtError.visible(true)
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    /**
     * Each getter throws IllegalStateException when the arguments or the key are absent, so the
     * fragment must be built through newInstance.
     */
    private fun getEmail(): String = arguments?.getString(EMAIL_KEY) ?: error("email not found")
    private fun getUserId(): String = arguments?.getString(USER_ID_KEY) ?: error("userId not found")
    private fun getPortalId(): String =
            arguments?.getString(PORTAL_ID_KEY) ?: error("portalId not found")
}
