/*
 * Shows a list of book lessons whose header rows expand to reveal a nested list of
 * table-of-contents entries. Items come in through setItems and are diffed off the main thread by
 * AsyncListDiffer, so the bind and count methods read differ.currentList rather than a local list.
 * Each row hands its tocList to its own nested TocLessonsAdapter and forwards that adapter's
 * clicks to tocCallback and lessonsCallback, with the lesson title added in front. Header taps
 * only reach itemCallback: the adapter never flips expand itself, so the caller must submit a new
 * list with the changed expand value.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter.lessons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.DiffCallback
import com.cysalor.engage.core.extension.getColorRes
import com.cysalor.engage.core.extension.getResDimenPx
import com.cysalor.engage.core.extension.rotate
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.core.presentation.view.VerticalSpaceItemDecoration
import com.cysalor.engage.databinding.ItemBookLessonBinding
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.BrowseLessonUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.LessonUIModel
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.TocUIModel

class BookLessonsAdapter(
    areBrowseLessonContentTheSame: (old: BrowseLessonUIModel, new: BrowseLessonUIModel) -> Boolean
) : RecyclerView.Adapter<BookLessonsAdapter.BrowseLessonViewHolder>() {

    var itemCallback: ((BrowseLessonUIModel) -> Unit)? = null
    var tocCallback: ((String, TocUIModel) -> Unit)? = null
    var lessonsCallback: ((String, String, LessonUIModel) -> Unit)? = null

    private val diffCallback = DiffCallback(areBrowseLessonContentTheSame)
    /**
     * The differ takes the comparator through diffCallback and swaps currentList only after a diff
     * finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseLessonViewHolder =
        LayoutInflater.from(parent.context).let {
            ItemBookLessonBinding.inflate(it, parent, false)
        }.run {
            BrowseLessonViewHolder(this)
        }

    override fun onBindViewHolder(holder: BrowseLessonViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * AsyncListDiffer ignores a resubmitted instance of the current list, so an expand change only
     * shows if it arrives in a new list.
     */
    fun setItems(items: List<BrowseLessonUIModel>) = differ.submitList(items)

    inner class BrowseLessonViewHolder(
        private val binding: ItemBookLessonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Each view holder keeps one nested adapter, created on first bind and reused when the
        // holder is recycled for another lesson.
        private val tocLessonsAdapter by lazy {
            TocLessonsAdapter()
        }

        fun bind(uiModel: BrowseLessonUIModel) {
            binding.tvLessonTitle.text = uiModel.title
            binding.llLessonTitle.setBackgroundColor(itemView.context.getColorRes(uiModel.titleBackground))
            binding.flLessonExpandable.visible(uiModel.expand)

            binding.ivLessonArrow.rotate(uiModel.expand)

            binding.rvLessonItems.run {

                // This stops the inner list from taking scroll gestures away from the outer list.
                isNestedScrollingEnabled = false
                adapter = tocLessonsAdapter

                // bind runs again on every recycle, so without this check each rebind would add
                // another decoration and stack the spacing.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        VerticalSpaceItemDecoration(
                            itemView.context.getResDimenPx(R.dimen.dimen_recycler_spacing)
                        )
                    )
                }
            }

            // Both callbacks are reassigned on every bind so they capture the lesson bound now; a
            // recycled holder would otherwise report the previous lesson's title.
            tocLessonsAdapter.itemCallback = { tocUIModel ->
                tocCallback?.invoke(uiModel.title, tocUIModel)
            }

            tocLessonsAdapter.lessonsCallback = { tocTitle, lesson ->
                lessonsCallback?.invoke(uiModel.title, tocTitle, lesson)
            }

            tocLessonsAdapter.setItems(uiModel.tocList)

            binding.llLessonTitle.setOnClickListener {
                itemCallback?.invoke(uiModel)
            }
        }
    }
}
