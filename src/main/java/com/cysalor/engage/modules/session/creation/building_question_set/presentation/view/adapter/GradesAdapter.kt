/*
 * Shows grade options as rows in a RecyclerView and reports a tapped row through a callback. The
 * owner pushes a list of display models with updateData, which replaces the adapter's contents and
 * redraws every row. Each bind applies the model's color, check mark, enabled flag and title, and
 * wires the click. The adapter keeps no selection state itself, so a new selection appears only
 * after the caller maps updated states and calls updateData again.
 */
package com.cysalor.engage.modules.session.creation.building_question_set.presentation.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.databinding.ItemSpinnerBinding
import com.cysalor.engage.modules.session.creation.building_question_set.presentation.uimodel.GradesUIModel

class GradesAdapter : RecyclerView.Adapter<GradesAdapter.GradesViewHolder>() {
    /**
     * A private list, so later structural changes to the caller's list do not alter what is shown.
     */
    private val items = mutableListOf<GradesUIModel>()
    /**
     * Assigned by the owner; while it is null, taps do nothing.
     */
    var onItemSelected: ((GradesUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradesViewHolder {
        val listItem = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return GradesViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: GradesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newItems: List<GradesUIModel>) {
        items.clear()
        items.addAll(newItems)
        // Redraws every row because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    inner class GradesViewHolder(private val binding: ItemSpinnerBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: GradesUIModel) {
            // itemColor holds a color resource id, so it is resolved through the context before it
            // is applied.
            binding.spinnerItemDummyView.visible(true)
            binding.spinnerItemTitle.setTextColor(
                binding.root.context.getColorRes(uiModel.itemColor)
            )
            binding.spinnerItemDoneImage.visibility = if (uiModel.selectionDrawableVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A disabled root does not fire its click listener, so the row that is already
            // selected cannot be picked again.
            binding.root.isEnabled = uiModel.itemEnabled
            binding.spinnerItemTitle.text = uiModel.title

            // Reassigned on every bind because holders are recycled; the lambda captures the model
            // bound to this row at that moment.
            binding.root.setOnClickListener {
                onItemSelected?.invoke(uiModel)
            }
        }
    }
}
