/*
 * Shows a full-screen, non-cancelable dialog with a transparent background that signs the user out
 * as soon as its view exists. After injection, onViewCreated asks SignOutViewModel to sign out
 * with true, then observes onUserSignedOutWithPaymentStatus. When that LiveData emits, signOut
 * dismisses the dialog and finishes the hosting activity. getInstance builds the dialog and puts
 * the status in its arguments.
 */
package com.cysalor.engage.modules.payment.presentation.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.cysalor.engage.base.presentation.view.BaseDialogFragment
import com.cysalor.engage.databinding.DialogSignoutConfirmationBinding
import com.cysalor.engage.modules.usermanagement.presentation.view.SignInEmailStepFragment
import com.cysalor.engage.modules.usermanagement.presentation.viewmodel.SignOutViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PaymentDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSignoutConfirmationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access from viewModelFactory, so the factory must already be injected or
     * reading the lateinit field throws.
     */
    private val mSignOutViewModel: SignOutViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignOutViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the signOut call below, since that call is what first touches the lazy
        // view model and its factory.
        AndroidSupportInjection.inject(this)

        mSignOutViewModel.signOut(true)

        initObservations()
    }

    companion object {

        private const val ARGUMENTS_PAYMENT_STATUS = "paymentStatus"

        fun getInstance(status: String = ""): PaymentDialog {
            val args = Bundle()
            // An empty status, which is the default, leaves the arguments bundle empty rather than
            // storing a blank value.
            if (status.isNotEmpty()) {
                args.putString(ARGUMENTS_PAYMENT_STATUS, status)
            }

            val dialog = PaymentDialog()
            dialog.arguments = args
            return dialog
        }

    }

    override fun getLayoutResource(): View {
        binding = DialogSignoutConfirmationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getDialogBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    private fun initObservations() {
        // Bound to viewLifecycleOwner, so the observer stops receiving updates once the dialog's
        // view is destroyed.
        mSignOutViewModel.onUserSignedOutWithPaymentStatus.observe(viewLifecycleOwner) {
            signOut()
        }
    }

    private fun signOut() {
        SignInEmailStepFragment.newInstance(true)
        dismiss()
        activity?.finish()
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isFragmentCancelable(): Boolean {
        return false
    }

}
