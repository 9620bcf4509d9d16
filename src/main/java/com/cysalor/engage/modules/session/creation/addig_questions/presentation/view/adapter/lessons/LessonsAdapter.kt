/*
 * Shows a flat list of lessons, each with its own font and text color, and reports taps through
 * itemCallback. setItems copies the given list into the adapter's own list and redraws every row
 * with notifyDataSetChanged, with no diffing or change animations.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter.lessons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.setFontFamily
import com.cysalor.engage.databinding.ItemLessonBinding
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonUIModel

class LessonsAdapter : RecyclerView.Adapter<LessonsAdapter.LessonViewHolder>() {

    var itemCallback: ((LessonUIModel) -> Unit)? = null

    private val items = mutableListOf<LessonUIModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder =
        LayoutInflater.from(parent.context).let {
            ItemLessonBinding.inflate(it, parent, false)
        }.run {
            LessonViewHolder(this)
        }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * clear then addAll replaces the contents instead of appending, and an empty list empties the
     * view. Later changes to the caller's list have no effect until setItems is called again.
     */
    fun setItems(items: List<LessonUIModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class LessonViewHolder(
        private val binding: ItemLessonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: LessonUIModel) {
            binding.apply {
                tvLessonContentTitle.text = uiModel.title

                tvLessonContentTitle.setFontFamily(uiModel.fontFamily)

                tvLessonContentTitle.setTextColor(root.context.getColorRes(uiModel.itemColor))

                // The listener is set again on each bind so a recycled row reports the lesson it
                // shows now.
                itemView.setOnClickListener {
                    itemCallback?.invoke(uiModel)
                }
            }
        }
    }
}
