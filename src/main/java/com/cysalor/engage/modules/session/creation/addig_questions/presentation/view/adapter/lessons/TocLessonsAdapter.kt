/*
 * Shows table-of-contents entries, each with an HTML-rendered title above a nested list of lessons
 * whose visibility follows the entry's expand flag. A tap on a title passes the whole entry to
 * itemCallback. A tap on a lesson passes the entry's title and that lesson to lessonsCallback.
 * setItems replaces the whole list and redraws every row.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter.lessons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.R
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.databinding.ItemTocLessonBinding
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.TocUIModel

class TocLessonsAdapter : RecyclerView.Adapter<TocLessonsAdapter.TocLessonsViewHolder>() {

    /**
     * setItems copies the given elements in, so later changes to the caller's list show only after
     * setItems is called again.
     */
    private val items = mutableListOf<TocUIModel>()
    var itemCallback: ((TocUIModel) -> Unit)? = null
    var lessonsCallback: ((String, LessonUIModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TocLessonsViewHolder(
        ItemTocLessonBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: TocLessonsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<TocUIModel>) {

        this.items.clear()

        this.items.addAll(items)
        // No diff is computed, so every row is rebound even when only one entry changed, for
        // example a toggled expand flag.
        notifyDataSetChanged()
    }

    inner class TocLessonsViewHolder(private val binding: ItemTocLessonBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each view holder creates one nested adapter on first use and keeps it across rebinds, so
         * recycling a row reuses its nested adapter.
         */
        private val lessonsAdapter by lazy {
            LessonsAdapter()
        }

        fun bind(uiModel: TocUIModel) {
            binding.tvLessonContentTitle.text = HtmlCompat.fromHtml(
                uiModel.title,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )

            binding.rvLessonContentItems.isNestedScrollingEnabled = false
            // Adapter and spacing are attached only once per recycled view
            if (binding.rvLessonContentItems.itemDecorationCount == 0) {
                binding.rvLessonContentItems.adapter = lessonsAdapter
                val space = itemView.context.getResDimenPx(R.dimen.dimen_recycler_spacing)
                binding.rvLessonContentItems.addItemDecoration(VerticalSpaceItemDecoration(space))
            }

            // The callback is reassigned on every bind so it reports the title of the entry now
            // bound; a recycled holder would otherwise report the entry it showed before.
            lessonsAdapter.itemCallback = {
                lessonsCallback?.invoke(uiModel.title, it)
            }

            lessonsAdapter.setItems(uiModel.lessons)
            binding.rvLessonContentItems.visible(uiModel.expand)

            // The listener is replaced on every bind for the same reason, so a tap passes the
            // entry currently shown in this row.
            binding.tvLessonContentTitle.setOnClickListener {
                itemCallback?.invoke(uiModel)
            }
        }
    }
}
