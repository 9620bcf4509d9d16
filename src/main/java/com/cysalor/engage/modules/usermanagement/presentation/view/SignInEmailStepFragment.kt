/*
 * Collects an email on the first sign-in step, sends it to EmailStepViewModel for checking, and
 * shows the view model's state on screen. The view model publishes a UI model, drawn as loading
 * and error state, and a navigation event, which clears the field and passes the email, userId and
 * portalId to the SignInEmailListener. The host context must be that listener, and it is also told
 * to block interaction while loading. An optional payment-blocked notice comes from the creation
 * arguments.
 */
package com.cysalor.engage.modules.usermanagement.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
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
import com.cysalor.engage.databinding.FragmentEmailStepBinding
import com.cysalor.engage.modules.usermanagement.presentation.uimodel.EmailStepUIModel
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.EmailStepViewModel
import javax.inject.Inject

class SignInEmailStepFragment : EngageFragment<Any>() {

    companion object {

        @JvmStatic
        fun newInstance(showPaymentMsg: Boolean) =
                SignInEmailStepFragment().apply {
                    // Stored under the key that onCreate reads; a fragment created without these
                    // arguments falls back to false and never shows the payment notice.
                    arguments = bundleOf(Pair("show_payment_message", showPaymentMsg))
                }
    }

    lateinit var binding: FragmentEmailStepBinding

    lateinit var mListener: SignInEmailListener

    @Inject
    lateinit var mViewModelFactory: EngageViewModelFactory

    private val mViewModel: EmailStepViewModel by lazy {
        // Built on first access, so mViewModelFactory must already be injected by then; scoping it
        // to this fragment keeps it across configuration changes.
        ViewModelProvider(this, mViewModelFactory).get(EmailStepViewModel::class.java)
    }

    private var showPaymentMsg = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            showPaymentMsg = it.getBoolean("show_payment_message", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEmailStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEmailStepBinding.bind(view)
        initViews()
        initObservation()
        // setupPaymentErrorView runs after initViews because initViews hides the error view and
        // would otherwise clear the payment notice straight away.
        setupPaymentErrorView()
    }

    override fun onResume() {
        binding.emailLayout.hint = getString(R.string.usermanagementEmail)
        super.onResume()
    }

    private fun setupPaymentErrorView() {
        if (showPaymentMsg) {
            showError(R.string.payment_blocked_msg)
            // Restyles the error view as a notice; any later render replaces this colour and
            // background with the values from the UI model.
            binding.txtError.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorOceanBlue))
            binding.txtError.setBackgroundResource(R.drawable.shape_tv_payment_error)
        }
    }

    override fun onAttach(context: Context) {
        // The host context itself must be the listener; anything else fails here, before
        // super.onAttach runs.
        if (context is SignInEmailListener) {
            mListener = context
        } else
            throw IllegalStateException("Activity should implement SignInEmailListener")
        super.onAttach(context)
    }

    /**
     * Resets the email state held by the view model.
     */
    fun resetEmailState() {
        mViewModel.resetEmailState()
    }

    private fun initObservation() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed and are not
        // doubled when the view is recreated.
        mViewModel.uiModel.observe(viewLifecycleOwner, Observer(::render))
        mViewModel.loginNavigation.observe(viewLifecycleOwner, Observer { navigateToNextStep(it) })
    }

    private fun navigateToNextStep(navigation: EmailStepViewModel.LoginNavigation) {
        // The field is cleared before the hand-off, so coming back to this step shows an empty
        // email.
        binding.emailEt.setText("")
        when (navigation.loginStep) {
            EmailStepViewModel.LoginStep.NEW_EDUCATOR -> {
                mListener.onNewEducator(navigation.email, navigation.userId, navigation.portalId)
            }
            EmailStepViewModel.LoginStep.EDUCATOR -> {
                mListener.onExistingEducator(navigation.email, navigation.userId, navigation.portalId)
            }
            else -> {
                // Do nothing
            }
        }
    }

    private fun render(uiModel: EmailStepUIModel) {
        // Example: showLoading true disables the button, shows the spinner and blocks the host;
        // false reverses all three.
        if (uiModel.showLoading) onDisable() else onEnable()
        // error holds a string resource id; null clears and hides the error text.
        uiModel.error?.let {
            showError(it)
        } ?: hideError()

        binding.txtError.setTextColor(ContextCompat.getColor(requireActivity(), uiModel.errorTextColor))
        binding.txtError.setBackgroundResource(uiModel.errorBackgroundDrawable)
    }

    private fun initViews() {
        binding.verifyEmailBtn.onClick { verifyUserEmail() }
        binding.emailEt.onKeyboardGoActionClicked { verifyUserEmail() }
        hideError()
    }

    /**
     * Asks the ViewModel to verify the typed email.
     */
    private fun verifyUserEmail() {
        // The text is sent exactly as typed, with no trimming here.
        mViewModel.verifyUser(binding.emailEt.text.toString())
    }

    private fun hideError() {
        binding.txtError.visible(false)
        binding.txtError.text = ""
    }

    private fun onDisable() {
        // activity is null once the fragment is detached, and then the keyboard step is skipped.
        activity?.hideKeyboard()
        binding.verifyEmailBtn.disable(true)
        mListener.disableInteraction(true)
        binding.progressEmailStep.visible(true)
    }

    private fun onEnable() {
        binding.verifyEmailBtn.enable(true)
        mListener.disableInteraction(false)
        binding.progressEmailStep.visible(false)
    }

    private fun showError(message: Int) {
        binding.txtError.text = getString(message)
        binding.txtError.visible(true)
    }
}
