/*
 * Lets a subclass describe a dialog through hooks. onCreateView returns the subclass's view as the
 * content, and onStart sets cancelability, then applies size, background and gravity to the
 * dialog's window. The window settings are made in onStart because the window exists by then. A
 * null dialog or window skips them.
 */
package com.cysalor.engage.base.presentation.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content, background, size and gravity come from the subclass.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutResource(): View

    abstract fun getDialogBackground(): Drawable

    abstract fun getDialogWidth(): Int

    abstract fun getDialogHeight(): Int

    open fun getDialogGravity(): Int = Gravity.CENTER

    open fun isFragmentCancelable(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = getLayoutResource()

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each hook is read again whenever the dialog becomes
        // visible.
        isCancelable = isFragmentCancelable()
        dialog?.window?.apply {
            setLayout(getDialogWidth(), getDialogHeight())
            setBackgroundDrawable(getDialogBackground())
            setGravity(getDialogGravity())
        }
    }
}
