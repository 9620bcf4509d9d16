/*
 * Shows question sets as RecyclerView rows, keeping the current list in an AsyncListDiffer that
 * compares items with the content check passed to the constructor. setItems hands a new list to
 * the differ, which works out the changes off the main thread and then notifies this adapter, and
 * binding reads rows back from the differ's current list. Each row's buttons pass its model or id
 * to whichever callback the owner has set. updateCellWidth sets one width that is shared by all
 * rows.
 */
package com.cysalor.engage.modules.session.list.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.R
import com.cysalor.engage.base.presentation.DiffCallback
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.core.extension.showPopMenu
import com.cysalor.engage.databinding.ItemQuestionSetBinding
import com.cysalor.engage.modules.session.list.presentation.uimodel.QuestionSetUIModel

class QuestionSetsAdapter(
    areContentTheSame: (old: QuestionSetUIModel, new: QuestionSetUIModel) -> Boolean
) : RecyclerView.Adapter<QuestionSetsAdapter.QuestionSetViewHolder>() {

    /**
     * The caller's content comparison goes into DiffCallback, which the differ consults each time
     * a new list is submitted.
     */
    private val diffCallback = DiffCallback(areContentTheSame)
    /**
     * Passing this adapter lets the differ send the insert, remove, move and change notifications
     * itself, so setItems needs no notify call of its own.
     */
    private val mDiffer = AsyncListDiffer(this, diffCallback)

    /**
     * These callbacks are set by the owner and may stay null, and then the matching button or menu
     * item does nothing.
     */
    var assignCallback: ((QuestionSetUIModel) -> Unit)? = null
    var deleteCallback: ((String) -> Unit)? = null
    var viewCallback: ((QuestionSetUIModel) -> Unit)? = null
    private var cellWidth = 0

    inner class QuestionSetViewHolder(private val binding: ItemQuestionSetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind and capture this uiModel, so a recycled holder
         * drops the previous row's listeners.
         */
        fun bind(uiModel: QuestionSetUIModel) {

            binding.apply {
                tvQuestionSetTitle.text = uiModel.title
                tvQuestionSetDescription.text = uiModel.description

                btnAssignQuestionSet.onClick {
                    assignCallback?.invoke(uiModel)
                }

                btnQuestionSetActions.setOnClickListener {
                    it.showPopMenu(
                        R.menu.question_set_menu,
                        popupStyleRes = R.style.PopMenuStyle
                    ) { item ->
                        when (item.itemId) {
                            // Delete passes only the id while view passes the whole model, and any
                            // other menu item id is ignored.
                            R.id.menu_delete_session ->
                                deleteCallback?.invoke(uiModel.id)
                            R.id.menu_view_session ->
                                viewCallback?.invoke(uiModel)
                        }
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionSetViewHolder {
        val binding =
            ItemQuestionSetBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The width is applied when a holder is created and again on each bind. It stays 0 until
        // updateCellWidth is called.
        binding.root.layoutParams.apply {
            width = cellWidth
        }
        return QuestionSetViewHolder(binding)

    }

    override fun onBindViewHolder(holder: QuestionSetViewHolder, position: Int) {
        // This reads the list the differ has already applied, which can lag behind the newest
        // setItems call while a diff is still running.
        val currentItem = mDiffer.currentList[position]
        holder.itemView.layoutParams.width = cellWidth
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    fun setItems(items: List<QuestionSetUIModel>) {
        // The differ ignores a list that is the same instance as its current one, so changes must
        // come in a new list.
        mDiffer.submitList(items)
    }

    fun updateCellWidth(width: Int) {
        cellWidth = width
        // Rebinds every row, so rows already made take the new width.
        notifyDataSetChanged()
    }
}
