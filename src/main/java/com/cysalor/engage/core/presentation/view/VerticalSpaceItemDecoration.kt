/*
 * Adds a gap under list items by setting the bottom offset that RecyclerView asks for each item.
 */
package com.cysalor.engage.core.presentation.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] pixels below every item but the last.
 */
class VerticalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the space and 4 gets none; a view with no adapter
        // position gets none either.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = space
    }
}
