package com.cysalor.engage.core.presentation.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels after every item but the last, on the end side (the left in right-to-left
 * layouts).
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) return
        if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.left = space else outRect.right = space
    }
}
