/*
 * Shows a fixed-width dropdown under an anchor view with the user's name and a sign-out entry. The
 * constructor inflates the binding, wires the sign-out click and only then wraps binding.root in a
 * PopupWindow. openPopupWindow toggles the popup, and isOpen records which way the next call goes.
 */
package com.cysalor.engage.modules.session.list.presentation.view.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.cysalor.engage.R
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.databinding.LayoutUserPopMenuBinding

class UserMenuPopup(
    private val context: Context,
    private val onSignout: () -> Unit
) {
    private lateinit var binding: LayoutUserPopMenuBinding
    private val inflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private val popupWindow: PopupWindow

    /**
     * The setter writes into the inflated name view before storing the value. Because init assigns
     * binding, any assignment after construction updates the popup text at once.
     */
    var fullName: String? = null
        set(value) {
            binding.txtFullName.text = value
            field = value
        }

    var isOpen = false

    init {
        // The dimension comes back as Float pixels; getPopup truncates it to Int, so 240.7 becomes
        // 240.
        val popupWidth = context.resources.getDimension(R.dimen.pop_up_width_with_shadow)
        getContentView()
        onViewCreated()
        // This must follow getContentView, because getPopup reads binding.root and the lateinit
        // binding would throw if it were not assigned yet.
        popupWindow = getPopup(popupWidth)
    }

    private fun getContentView(): View {
        binding = LayoutUserPopMenuBinding.inflate(inflater, null, false)
        return binding.root
    }

    private fun onViewCreated() {
        binding.containerSignout.onClick {
            onSignout()
            // The caller's callback runs first, then the popup is dismissed and isOpen goes back
            // to false.
            closePopupWindow()
        }
    }

    fun openPopupWindow(
        view: View,
        popUpY: Int = context.resources.getDimension(R.dimen.bg_popup_marge_top).toInt()
    ) {
        // A second call while isOpen is true closes the popup instead of showing it again.
        if (isOpen.not()) {
            isOpen = true
            popupWindow.showAsDropDown(view, 0, popUpY, 0)
        } else
            closePopupWindow()
    }

    fun closePopupWindow() {
        isOpen = false
        popupWindow.dismiss()
    }

    private fun getPopup(width: Float): PopupWindow {
        return PopupWindow(binding.root, width.toInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}
