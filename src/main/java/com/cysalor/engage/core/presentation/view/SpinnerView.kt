package com.cysalor.engage.core.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.collapse
import com.cysalor.engage.core.extension.expand
import com.cysalor.engage.core.extension.getDrawableRes
import com.cysalor.engage.core.extension.hide
import com.cysalor.engage.core.extension.visible

class SpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val arrow by lazy { findViewById<AppCompatImageView>(R.id.spinnerArrowImage) }
    val hint by lazy { findViewById<AppCompatTextView>(R.id.spinnerHintText) }
    val list by lazy { findViewById<RecyclerView>(R.id.spinnerRecyclerView) }

    /**
     * Set the height of the list expanded
     * */
    var expandHeight: Int? = null

    /**
     * Set expand listener.
     * */
    var expandCollapseListener: ((Unit) -> Unit)? = null

    private var showHeader = false

    init {
        FrameLayout.inflate(context, R.layout.layout_spinner_view, this)
        // enable(false) clears isClickable, so clicks stop reaching toggleList.
        setOnClickListener { toggleList() }
        // to disable the animation in the changed items.
        (list?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // With no animator, the item change animation disabled above never runs either.
        list?.itemAnimator = null
    }

    /**
     * Trigger the list state
     * */
    private fun toggleList() {
        // The direction is read before the listener runs, which may already expand or collapse
        // this view. isShown is also false when any ancestor is hidden; then a click expands.
        val expand = list?.isShown == false
        expandCollapseListener?.invoke(Unit)
        expand(expand)
    }

    /**
     * Will show a label with the given title.
     * Note: if this will set and no way to remove it, therefor, is permeant structure for this
     * view.
     * */
    fun showExpandHeader(title: String) {
        // showHeader is never reset. From now on, every expand swaps the hint for the header and
        // every collapse swaps them back.
        showHeader = true
        findViewById<TextView>(R.id.spinnerHeaderText)?.text = title
        invalidate()
    }

    /**
     * Enable or disable this view.
     * */
    fun enable(enable: Boolean) {
        if (enable) {
            this.isEnabled = true
            this.isClickable = true
            this.isFocusable = true
            this.background = context.getDrawableRes(R.drawable.shape_spinner_view)
        } else {
            this.isEnabled = false
            this.isClickable = false
            this.isFocusable = false
            this.background = context.getDrawableRes(R.drawable.shape_spinner_view_disabled)
        }
    }

    /**
     * Hide the arrow over view.
     * */
    fun hideArrow(hide: Boolean) {
        arrow?.hide(hide)
    }

    /**
     * Set to expand or collapse.
     * */
    fun expand(expand: Boolean) {
        if (expand) expandView()
        else collapseView()
    }

    /**
     * Show the background with error.
     * */
    fun showErrorBG(isError: Boolean) {
        if (isError) background = context.getDrawableRes(R.drawable.shape_spinner_error_view)
        else background = context.getDrawableRes(R.drawable.shape_spinner_view)
    }

    private fun expandView() {
        // This guard makes expand(true) a no-op while the list is already visible.
        if (list?.isShown == true) return

        // Without a header, the hint stays visible while the list is open.
        if (showHeader) {
            hint?.hide(true)
            findViewById<TextView>(R.id.spinnerHeaderText)?.visible(true)
        }
        findViewById<FrameLayout>(R.id.animationFrame)?.expand(expandHeight)
    }

    private fun collapseView() {
        // This guard makes expand(false) a no-op while the list is already hidden.
        if (list?.isShown == false) return

        if (showHeader) {
            hint?.hide(false)
            findViewById<TextView>(R.id.spinnerHeaderText)?.visible(false)
        }
        findViewById<FrameLayout>(R.id.animationFrame)?.collapse()
    }
}
