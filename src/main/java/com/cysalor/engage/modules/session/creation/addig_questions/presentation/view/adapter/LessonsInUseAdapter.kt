/*
 * Displays lessons as rows that each show a title and a count, and passes the tapped lesson to
 * itemCallback. setItems hands new lists to an AsyncListDiffer, which compares them with the shown
 * list off the main thread and then updates this adapter. Item count and binding both read the
 * differ's current list.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.base.presentation.DiffCallback
import com.cysalor.engage.databinding.ItemLessonInUseBinding
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonInUseUIModel

class LessonsInUseAdapter(
    areLessonInUseContentTheSame: (LessonInUseUIModel, LessonInUseUIModel) -> Boolean
) : RecyclerView.Adapter<LessonsInUseAdapter.LessonInUseViewHolder>() {

    var itemCallback: ((item: LessonInUseUIModel) -> Unit)? = null

    private val diffCallback = DiffCallback(areLessonInUseContentTheSame)
    private var mDiffer: AsyncListDiffer<LessonInUseUIModel> = AsyncListDiffer(this, diffCallback)

    inner class LessonInUseViewHolder(private val binding: ItemLessonInUseBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: LessonInUseUIModel) {
            binding.tvLessonTitle.text = uiModel.title
            binding.tvLessonCounter.text = uiModel.count.toString()

            // itemCallback is read at tap time, so it can be set or replaced after rows are bound;
            // while it is null, taps do nothing.
            itemView.setOnClickListener { itemCallback?.invoke(uiModel) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonInUseViewHolder {
        val binding = ItemLessonInUseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LessonInUseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LessonInUseViewHolder, position: Int) {
        val itemAtPosition = mDiffer.currentList[position]
        holder.bind(itemAtPosition)
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    /**
     * Returns before the diff finishes, and currentList keeps the old items until then.
     */
    fun setItems(items: List<LessonInUseUIModel>) {
        mDiffer.submitList(items)
    }
}
