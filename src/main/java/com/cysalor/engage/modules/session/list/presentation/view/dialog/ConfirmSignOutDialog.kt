/*
 * Centered sign-out confirmation dialog that supplies its view, background, size and gravity to
 * BaseDialogFragment through overridden getters. onCreateView inflates the binding before
 * delegating to the base class, so getLayoutResource can return binding.root from then on. Callers
 * assign onCancelClicked and onConfirmClicked after newInstance. Each button runs its callback if
 * one is set and then dismisses.
 */
package com.cysalor.engage.modules.session.list.presentation.view.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.view.BaseDialogFragment
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.databinding.DialogSignoutConfirmationBinding

class ConfirmSignOutDialog : BaseDialogFragment() {

    private lateinit var binding: DialogSignoutConfirmationBinding

    var onCancelClicked: (() -> Unit)? = null
    var onConfirmClicked: (() -> Unit)? = null

    override fun getLayoutResource(): View {
        return binding.root
    }

    override fun getDialogBackground(): Drawable {
        // getDrawable returns a nullable value; the non-null assertion throws NullPointerException
        // if the drawable cannot be loaded.
        return ContextCompat.getDrawable(requireContext(), R.drawable.bg_signout_confirmation_dialog)!!
    }

    override fun getDialogWidth(): Int {
        return requireContext().getResDimenPx(R.dimen.confirm_sign_out_dialog_width)
    }

    override fun getDialogHeight(): Int {
        return requireContext().getResDimenPx(R.dimen.sign_out_confirmation_dialog_height)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSignoutConfirmationBinding.inflate(inflater, container, false)
        // The binding is assigned before super runs, so any read of binding.root from here on
        // finds it initialized.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null onCancelClicked is skipped through the safe call, and the dialog still closes.
        binding.cancelSignOutDialogTV.onClick {
            onCancelClicked?.invoke()
            dismiss()
        }

        // The confirm action runs before dismiss, so the callback executes while the fragment is
        // still attached.
        binding.signOutDialogTV.onClick {
            onConfirmClicked?.invoke()
            dismiss()
        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    companion object {

        /**
         * The factory takes no arguments; both callbacks must be set on the returned instance.
         */
        fun newInstance() = ConfirmSignOutDialog()
    }
}
