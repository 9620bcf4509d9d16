/*
 * Shows student choices as rows built from the ItemSpinnerBinding layout and reports which one the
 * user taps. updateData swaps in the full list and redraws every row. Each bound row takes its
 * title, text colour and status image from its StudentUIModel. Unlike the classes list, the image
 * comes straight from the model and the row's enabled state is never changed.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.databinding.ItemSpinnerBinding
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.StudentUIModel

class StudentsAdapter : RecyclerView.Adapter<StudentsAdapter.StudentsViewHolder>() {

    private val items = mutableListOf<StudentUIModel>()

    /**
     * Receives the tapped student's model; while it is null, taps are ignored.
     */
    var onItemSelected: ((StudentUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentsViewHolder {
        val binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StudentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StudentsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Full replacement with a complete refresh; the adapter keeps its own list, so later changes
     * to newItems do not reach it.
     */
    fun updateData(newItems: List<StudentUIModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class StudentsViewHolder(private val binding: ItemSpinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: StudentUIModel) {
            binding.run {
                spinnerItemDummyView.visible(true)
                spinnerItemTitle.setTextColor(root.context.getColorRes(uiModel.itemColor))
                // Set on every bind, so a recycled row never keeps the previous student's image.
                spinnerItemDoneImage.setImageResource(uiModel.selectionDrawable)
                spinnerItemTitle.text = uiModel.title
                // Rebound each time, so the callback gets the model currently shown in this
                // holder.
                root.setOnClickListener {
                    onItemSelected?.invoke(uiModel)
                }
            }
        }
    }
}
