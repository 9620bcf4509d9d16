package com.cysalor.engage.core.presentation.view

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import java.util.WeakHashMap

/**
 * Tells an activity when the soft keyboard opens or closes, judged from how much of the window it
 * hides. The listener gets (isOpen, keyboardHeight, screenHeight) in pixels on each change.
 */
class KeyboardLayoutObserver private constructor() {

    private val observers = WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener>()

    fun addKeyboardObserver(activity: Activity, onChanged: (Boolean, Int, Int) -> Unit) {
        removeKeyboardObserver(activity)
        val root = activity.window.decorView
        var wasOpen: Boolean? = null
        val observer = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
            val screenHeight = root.rootView.height
            val keyboardHeight = (screenHeight - visible.bottom).coerceAtLeast(0)
            val isOpen = keyboardHeight > screenHeight * KEYBOARD_SHARE
            if (isOpen != wasOpen) {
                wasOpen = isOpen
                onChanged(isOpen, keyboardHeight, screenHeight)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(observer)
        observers[activity] = observer
    }

    fun removeKeyboardObserver(activity: Activity) {
        observers.remove(activity)?.let {
            activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    companion object {
        // More of the window hidden than this is a keyboard, not just the navigation bar.
        private const val KEYBOARD_SHARE = 0.15

        val instance by lazy { KeyboardLayoutObserver() }
    }
}
