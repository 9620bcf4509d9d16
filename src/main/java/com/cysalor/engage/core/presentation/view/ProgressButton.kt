/*
 * Builds a clickable frame that stacks a text label and a small spinner on the same centre, taking
 * the label's text and colour from the view's XML attributes. toggleProgress switches which of the
 * two shows and stops clicks while the spinner is up.
 */
package com.cysalor.engage.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView

/**
 * A button whose label (android:text, android:textColor) gives way to a spinner while its action
 * runs; it takes no clicks meanwhile.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val label = AppCompatTextView(context)
    private val progress = ProgressBar(context, null, android.R.attr.progressBarStyleSmall).apply { visibility = View.GONE }

    init {
        // The attributes are read back by their index in this array, so 0 is text and 1 is
        // textColor; when textColor is absent the label keeps its default colour.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text, android.R.attr.textColor))
        label.text = typedArray.getText(0)
        typedArray.getColorStateList(1)?.let { label.setTextColor(it) }
        typedArray.recycle()
        val centered = { LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
        addView(label, centered())
        addView(progress, centered())
        isClickable = true
        isFocusable = true
    }

    fun toggleProgress(show: Boolean) {
        // INVISIBLE rather than GONE keeps the label measured, so the frame keeps the label's size
        // and does not shrink to the spinner's while it spins.
        label.visibility = if (show) View.INVISIBLE else View.VISIBLE
        progress.visibility = if (show) View.VISIBLE else View.GONE
        isClickable = !show
    }
}
