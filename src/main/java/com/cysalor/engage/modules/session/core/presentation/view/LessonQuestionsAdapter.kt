/*
 * Shows lesson question metadata as clickable boxes in a RecyclerView. setItems swaps in a new
 * list and redraws every row. Each holder labels its box from a string resource plus the question
 * index, sets its color and background, and passes clicks to itemCallback.
 */
package com.cysalor.engage.modules.session.core.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.getDrawableRes
import com.cysalor.engage.databinding.ItemQuestionBoxBinding
import com.cysalor.engage.modules.session.core.presentation.uimodel.LessonQuestionMetaDataUIModel

class LessonQuestionsAdapter : RecyclerView.Adapter<LessonQuestionsAdapter.LessonQuestionsViewHolder>() {
    var data: MutableList<LessonQuestionMetaDataUIModel> = mutableListOf()
    var itemCallback: ((LessonQuestionMetaDataUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonQuestionsViewHolder {
        return LessonQuestionsViewHolder(
            ItemQuestionBoxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LessonQuestionsViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setItems(items: List<LessonQuestionMetaDataUIModel>) {
        // Copies the list, so later changes to the caller's list do not reach the adapter; with no
        // diffing, every row is redrawn.
        data = items.toMutableList()
        notifyDataSetChanged()
    }

    inner class LessonQuestionsViewHolder(private val binding: ItemQuestionBoxBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: LessonQuestionMetaDataUIModel) {
            // Adds the index to the resolved resource text. For example, "Question " and 3 give
            // "Question 3".
            binding.tvQuestionBox.text = itemView.context.getString(uiModel.questionKey) + uiModel.questionIndex
            binding.tvQuestionBox.setTextColor(itemView.context.getColorRes(uiModel.questionTitleColor))
            binding.tvQuestionBox.background = itemView.context.getDrawableRes(uiModel.questionBackground)

            // Reads itemCallback at click time, so a callback set after binding still works; when
            // it is null, clicks do nothing.
            itemView.setOnClickListener { itemCallback?.invoke(uiModel) }
        }
    }
}
