/*
 * Wraps an inflated spinner layout in a FrameLayout that shows the selected items as centred chips
 * and opens or closes a dropdown frame. A click on the view only fires expandCollapseListener.
 * Nothing opens until the owner calls expand or expandInList. Once showExpandHeader has been
 * called, those calls swap the hint and chips for the header text and animate the frame to
 * expandHeight. showChips feeds the chip adapter, and collapsing later reads its item count to
 * decide whether the chips come back.
 */
package com.cysalor.engage.core.presentation.view.multichipspinner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.collapse
import com.cysalor.engage.core.extension.expand
import com.cysalor.engage.core.extension.getDrawableRes
import com.cysalor.engage.core.extension.hide
import com.cysalor.engage.core.extension.isVisible
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.HorizontalSpaceItemDecoration

/**
 * T is the chip item type, and it must satisfy the title-field rule in SpinnerChipsAdapter.bind.
 */
class MultiChipSpinnerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Invoked with Unit on each click of the view; the expanded state does not change unless this
     * listener calls expand or expandInList.
     */
    var expandCollapseListener: ((Unit) -> Unit)? = null

    /**
     * Passed unchanged to the animation frame's expand on every expand call; it stays null until a
     * caller sets it.
     */
    var expandHeight: Int? = null

    /**
     * Fired by the layout's single remove button with no item, unlike
     * SpinnerChipsAdapter.onRemoveChipClicked, which passes the chip's item.
     */
    var onRemoveChipClicked: ((Unit) -> Unit)? = null

    /**
     * These child views are looked up lazily and typed nullable, so a layout without one of them
     * skips the steps that use it.
     */
    private val chipsRecycler by lazy { findViewById<RecyclerView?>(R.id.spinnerChipsRecycler) }
    private val headerText by lazy { findViewById<AppCompatTextView?>(R.id.spinnerHeaderText) }
    /**
     * Set only by showExpandHeader and never cleared; while true, expand and collapse toggle the
     * header, hint and chips.
     */
    private var showHeader = false

    private val arrow by lazy { findViewById<AppCompatImageView?>(R.id.spinnerArrowImage) }

    private val removeButton by lazy { findViewById<AppCompatImageButton?>(R.id.spinnerChipRemoveButton) }

    private val chipsAdapter by lazy { SpinnerChipsAdapter<T>() }

    val hint by lazy { findViewById<AppCompatTextView>(R.id.spinnerHintText) }

    val list by lazy { findViewById<RecyclerView>(R.id.spinnerRecyclerView) }

    init {
        // This must run before any lazy view property is read, because each lookup searches the
        // children inflated here.
        inflate(context, R.layout.layout_multi_chip_spinner_view, this)
        setOnClickListener { toggleList() }

        chipsRecycler?.visible(false)

        removeButton?.setOnClickListener { onRemoveChipClicked?.invoke(Unit) }

        (list?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // With the animator removed, notifyDataSetChanged redraws rows at once instead of
        // cross-fading them.
        list?.itemAnimator = null
        // The chips are laid out by ChipsLayoutManager, centred, with scrolling turned off.
        chipsRecycler?.layoutManager = ChipsLayoutManager.newBuilder(context)
            .setScrollingEnabled(false)
            .setChildGravity(Gravity.CENTER)
            .build()
        chipsRecycler?.adapter = chipsAdapter
        chipsRecycler?.addItemDecoration(HorizontalSpaceItemDecoration(20))
        (chipsRecycler?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        chipsRecycler?.itemAnimator = null
    }

    private fun toggleList() {
        expandCollapseListener?.invoke(Unit)
    }

    fun showExpandHeader(title: String) {
        showHeader = true
        headerText?.text = title
        // This only redraws; the header text itself becomes visible on the next expand.
        invalidate()
    }


    fun enable(enable: Boolean) {
        if (enable) {
            isEnabled = true
            isClickable = true
            isFocusable = true
            // The background tracks the enabled state, and turning off clickability stops the
            // click that notifies expandCollapseListener.
            background = context.getDrawableRes(R.drawable.shape_spinner_view)
        } else {
            isEnabled = false
            isClickable = false
            isFocusable = false
            background = context.getDrawableRes(R.drawable.shape_spinner_view_disabled)
        }
    }

    fun showChips(selectedItems: List<T> = emptyList()) {
        // Chips are only shown while the header text is present and not visible
        val hidden = selectedItems.isEmpty() || headerText == null || headerText?.visibility == View.VISIBLE
        // Example: for two items with a header view that is present but not visible, hidden is
        // false and the chips show; for an empty list, hidden is true. The else branch is reached
        // only with a non-empty list.
        chipsRecycler?.visible(
            if (hidden) {
                false
            } else {
                selectedItems.isNotEmpty()
            }
        )
        // The adapter is updated even while the chips are hidden, so a later collapse can use
        // itemCount.
        chipsAdapter.setItems(selectedItems)
        // The hint gets true whenever items exist, whether or not the chips are shown.
        hint?.hide(selectedItems.isNotEmpty())
    }

    fun hideArrow(hide: Boolean) {
        arrow?.hide(hide)
    }

    fun expand(expand: Boolean) {
        if (expand) expandView() else collapseView()
    }

    fun expandInList(expand: Boolean) {
        if (expand) expandViewInList() else collapseViewInList()
    }

    private fun expandView() {
        // A visible frame means the view is already open. If the frame is missing, the lookup is
        // null and the steps below still run.
        if (findViewById<FrameLayout>(R.id.animationFrame)?.visibility == View.VISIBLE) return
        if (showHeader) {
            chipsRecycler?.visible(false)
            hint?.hide(true)
            headerText?.visible(true)
        }
        findViewById<FrameLayout>(R.id.animationFrame)?.expand(expandHeight)
    }

    private fun collapseView() {
        // Returns only when the frame exists and is not visible; a missing frame lets the collapse
        // steps run.
        if (findViewById<FrameLayout>(R.id.animationFrame)?.let { it.visibility != View.VISIBLE } == true) return
        if (showHeader) {
            // After collapse, the chips show only if the adapter holds items, and the hint is
            // hidden exactly when the chips are visible.
            chipsRecycler?.visible(chipsAdapter.itemCount != 0)
            hint?.hide(chipsRecycler?.isVisible() == true)
            headerText?.visible(false)
        }
        findViewById<FrameLayout>(R.id.animationFrame)?.collapse()
    }

    private fun expandViewInList() {
        // This guard checks the list's visibility, not the animation frame's, although the
        // animation frame is what gets expanded.
        if (list?.visibility == View.VISIBLE) return
        if (showHeader) {
            chipsRecycler?.visible(false)
            hint?.hide(true)
            headerText?.visible(true)
        }
        findViewById<FrameLayout>(R.id.animationFrame)?.expand(expandHeight)
    }

    private fun collapseViewInList() {
        // Returns when the list exists and is not visible, mirroring collapseView but keyed on the
        // list.
        if (list?.let { it.visibility != View.VISIBLE } == true) return
        if (showHeader) {
            chipsRecycler?.visible(chipsAdapter.itemCount != 0)
            hint?.hide(chipsRecycler?.isVisible() == true)
            headerText?.visible(false)
        }
        findViewById<FrameLayout>(R.id.animationFrame)?.collapse()
    }
}
