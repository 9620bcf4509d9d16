/*
 * Binds a list of items of any type to chip rows, each with a text and a remove button that
 * reports its own item through onRemoveChipClicked. setItems replaces the whole list and rebinds
 * every row.
 */
package com.cysalor.engage.core.presentation.view.multichipspinner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.core.extension.onClick
import com.cysalor.engage.databinding.ItemSpinnerChipBinding

class SpinnerChipsAdapter<T> : RecyclerView.Adapter<SpinnerChipsAdapter<T>.ChipHolder>() {

    /**
     * Holds the list reference given to setItems; later changes to that list appear only after
     * another notify.
     */
    private var items: List<T> = emptyList()

    var onRemoveChipClicked: ((T) -> Unit)? = null

    inner class ChipHolder(private val binding: ItemSpinnerChipBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: T) {
            // Forces left-to-right layout, since 0 equals View.LAYOUT_DIRECTION_LTR.
            itemView.layoutDirection = 0
            // The chip text is read reflectively from the item's "title" field
            uiModel?.let {
                val clazz = it::class.java
                // getDeclaredField sees only fields declared on the item's own runtime class, not
                // inherited ones. Each item needs a String field named title there, or bind
                // throws. A null item skips this, keeping the text from the recycled row.
                val field = clazz.getDeclaredField("title")
                field.isAccessible = true
                binding.spinnerChipText.text = field.get(it) as String
            }
            binding.spinnerChipRemoveButton.onClick {
                // The listener is read at click time, so setting it after rows are bound still
                // takes effect.
                onRemoveChipClicked?.invoke(uiModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(ItemSpinnerChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }
}
