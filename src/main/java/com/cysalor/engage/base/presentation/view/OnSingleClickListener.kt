package com.cysalor.engage.base.presentation.view

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the previous one passed at least [MIN_CLICK_INTERVAL] ms earlier, so
 * a double tap does not run an action twice.
 */
abstract class OnSingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View)

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        const val MIN_CLICK_INTERVAL = 600L
    }
}
