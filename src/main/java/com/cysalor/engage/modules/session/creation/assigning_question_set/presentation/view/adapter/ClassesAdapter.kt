/*
 * Shows class choices as rows built from the ItemSpinnerBinding layout and reports which one the
 * user taps. The owner pushes the full list through updateData, which redraws every row. Each
 * bound row takes its text colour, check-mark visibility, enabled state and title from its
 * ClassUIModel. A tap hands that model to onItemSelected.
 */
package com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.databinding.ItemSpinnerBinding
import com.cysalor.engage.modules.session.creation.assigning_question_set.presentation.uimodel.ClassUIModel

class ClassesAdapter : RecyclerView.Adapter<ClassesAdapter.ClassesViewHolder>() {

    private val items = mutableListOf<ClassUIModel>()
    /**
     * Receives the tapped row's model; while it is null, taps do nothing.
     */
    var onItemSelected: ((ClassUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassesViewHolder {
        val binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ClassesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list with no diffing, so every visible row is rebound; passing an empty
     * list clears the view.
     */
    fun updateData(newItems: List<ClassUIModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class ClassesViewHolder(private val binding: ItemSpinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: ClassUIModel) {
            binding.run {
                spinnerItemDummyView.visible(true)
                // The model holds a colour resource id, which is resolved through the row's
                // context here.
                spinnerItemTitle.setTextColor(root.context.getColorRes(uiModel.itemColor))
                // GONE rather than INVISIBLE, so a hidden check mark gives up its space.
                spinnerItemDoneImage.visibility =
                    if (uiModel.selectionDrawableVisible) View.VISIBLE else View.GONE
                root.isEnabled = uiModel.itemEnabled
                spinnerItemTitle.text = uiModel.title
                // Set again on every bind, so a recycled holder reports the model it now shows,
                // not one bound earlier.
                root.setOnClickListener {
                    onItemSelected?.invoke(uiModel)
                }
            }
        }
    }
}
