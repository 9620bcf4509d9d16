/*
 * Shows sessions as RecyclerView rows, with the current list held in an AsyncListDiffer that uses
 * the content check passed to the constructor. setItems submits a list, the differ computes the
 * changes off the main thread and notifies this adapter, and binding reads rows from the list the
 * differ has applied. Each bind copies the session's text and status styling into the row, sets
 * the start button's label, and routes the start button and the delete menu item to the owner's
 * callbacks. updateCellWidth sets one width that all rows share.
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
import com.cysalor.engage.core.extension.visible
import com.cysalor.engage.databinding.ItemSessionBinding
import com.cysalor.engage.modules.session.list.presentation.uimodel.SessionUIModel

/**
 * Session list adapter
 */
class SessionListAdapter(
    areContentTheSame: (old: SessionUIModel, new: SessionUIModel) -> Boolean
) : RecyclerView.Adapter<SessionListAdapter.SessionsViewHolder>() {

    private val diffCallback = DiffCallback(areContentTheSame)
    /**
     * Given this adapter, the differ sends item change notifications itself, so submitting a list
     * needs no manual notify call.
     */
    private val mDiffer = AsyncListDiffer(this, diffCallback)

    /**
     * Both callbacks are optional, and when one is null the matching button or menu item does
     * nothing.
     */
    var deleteCallback: ((String) -> Unit)? = null
    var startCallback: ((SessionUIModel) -> Unit)? = null
    private var cellWidth = 0

    inner class SessionsViewHolder(private val binding: ItemSessionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: SessionUIModel) {
            binding.apply {

                tvSessionTitle.text = uiModel.title
                tvStudentsCount.text = uiModel.studentsCount
                tvSessionDescription.text = uiModel.description
                tvSessionStartingDate.text = uiModel.startDate
                tvSessionStatus.text = uiModel.status
                // statusBackGround is used as a drawable resource id, but setTextColor takes a
                // resolved color value, so statusColor must already be a color and not a resource
                // id.
                tvSessionStatus.setBackgroundResource(uiModel.statusBackGround)
                tvSessionStatus.setTextColor(uiModel.statusColor)

                // The listener captures this uiModel and is replaced on each bind, so a recycled
                // row always starts the session it currently shows.
                btnSessionStart.onClick {
                    startCallback?.invoke(uiModel)
                }

                btnSessionStart.text = uiModel.startOrJoinButtonAction
                btnSessionActions.visible(uiModel.showSessionActionsButton)

                btnSessionActions.setOnClickListener {
                    it.showPopMenu(
                        R.menu.session_menu,
                        popupStyleRes = R.style.PopMenuStyle
                    ) { item ->
                        when (item.itemId) {
                            // Delete is the only menu item handled here, and it passes only the
                            // session id.
                            R.id.menu_delete_session -> {
                                deleteCallback?.invoke(uiModel.id)
                            }
                        }
                    }
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionsViewHolder {
        val binding =
            ItemSessionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Inflating with the parent but unattached gives the root layout params to size. The width
        // is 0 until updateCellWidth is called, and each bind applies it again.
        binding.root.layoutParams.apply {
            width = cellWidth
        }
        return SessionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SessionsViewHolder, position: Int) {
        // The list read here is the one the differ has applied, which may lag behind a list still
        // being diffed.
        val currentItem = mDiffer.currentList[position]
        holder.itemView.layoutParams.width = cellWidth
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    fun setItems(items: List<SessionUIModel>) {
        mDiffer.submitList(items)
    }

    fun updateCellWidth(width: Int) {
        cellWidth = width
        // Rebinding every row applies the new width to rows already on screen, and no per-item
        // animations run for this change.
        notifyDataSetChanged()
    }
}
