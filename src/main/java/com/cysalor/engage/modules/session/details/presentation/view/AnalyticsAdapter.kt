/*
 * Shows one row per answer analytic in a RecyclerView, with list changes diffed through
 * AsyncListDiffer. Callers push new lists with updateItems. The item count and binding both read
 * the differ's current list, so they stay consistent with the last committed list. Each holder
 * writes the count text, percent text, progress value and indicator color.
 */
package com.cysalor.engage.modules.session.details.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.base.presentation.DiffCallback
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.databinding.ItemAnswersAnalyticBinding
import com.cysalor.engage.modules.session.details.presentation.uimodel.AnalyticUIModel

/**
 * The caller's lambda decides whether two rows have the same content. DiffCallback uses it when
 * comparing lists.
 */
class AnalyticsAdapter(
    areAnalyticContentTheSame: (oldItem: AnalyticUIModel, newItem: AnalyticUIModel) -> Boolean
) : RecyclerView.Adapter<AnalyticsAdapter.AnalyticsHolder>() {

    private val diffCallback: DiffCallback<AnalyticUIModel> =
        DiffCallback(areAnalyticContentTheSame)

    /**
     * The differ is given this adapter as its update target, so its change notifications land
     * here.
     */
    private var mDiffer: AsyncListDiffer<AnalyticUIModel> = AsyncListDiffer(this, diffCallback)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalyticsHolder {
        val binding = ItemAnswersAnalyticBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnalyticsHolder(binding)
    }

    override fun onBindViewHolder(holder: AnalyticsHolder, position: Int) {
        holder.bind(mDiffer.currentList[position])
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    fun updateItems(items: List<AnalyticUIModel>) {
        // The diff runs asynchronously, and currentList changes only once the result is
        // dispatched.
        mDiffer.submitList(items)
    }

    inner class AnalyticsHolder(private val binding: ItemAnswersAnalyticBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(uiModel: AnalyticUIModel) {
            binding.apply {
                tvItemAnswerCount.text = uiModel.answeredCount
                tvItemAnswerPercent.text = uiModel.answerPercentage
                lpiItemAnswers.progress = uiModel.progress
                // progressColor holds a color resource id, which is resolved to an actual color
                // through the view's context.
                lpiItemAnswers.setIndicatorColor(
                    itemView.context.getColorRes(uiModel.progressColor)
                )
            }
        }

    }
}
