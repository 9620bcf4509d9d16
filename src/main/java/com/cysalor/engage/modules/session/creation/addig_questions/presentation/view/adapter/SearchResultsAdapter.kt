/*
 * Shows search results as tappable rows whose title text and font family come from each result,
 * and passes the tapped result to itemCallback. setItems submits the new list to an
 * AsyncListDiffer, which diffs it off the main thread and updates this adapter. The caller's
 * submitCallback runs once that list has been committed.
 */
package com.cysalor.engage.modules.session.creation.addig_questions.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.engage.base.presentation.DiffCallback
import com.cysalor.engage.core.extension.setFontFamily
import com.cysalor.engage.databinding.ItemSearchBinding
import com.cysalor.engage.modules.session.creation.addig_questions.presentation.uimodel.SearchResultUIModel

class SearchResultsAdapter(
    areSearchResultContentTheSame: (SearchResultUIModel, SearchResultUIModel) -> Boolean
) : RecyclerView.Adapter<SearchResultsAdapter.SearchViewHolder>() {

    var itemCallback: ((item: SearchResultUIModel) -> Unit)? = null

    private val diffCallback = DiffCallback(areSearchResultContentTheSame)
    private var mDiffer: AsyncListDiffer<SearchResultUIModel> = AsyncListDiffer(this, diffCallback)

    inner class SearchViewHolder(private val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(uiModel: SearchResultUIModel) {
            binding.tvSearchResultTitle.text = uiModel.title
            // The font is set on every bind because a recycled row may still carry the font of an
            // earlier result.
            binding.tvSearchResultTitle.setFontFamily(uiModel.fontFamily)

            itemView.setOnClickListener { itemCallback?.invoke(uiModel) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val itemAtPosition = mDiffer.currentList[position]
        holder.bind(itemAtPosition)
    }

    override fun getItemCount(): Int {
        return mDiffer.currentList.size
    }

    fun setItems(items: List<SearchResultUIModel>, submitCallback: () -> Unit) {
        // Only once submitCallback runs do currentList and the item count reflect items. If the
        // same list instance is submitted again, the differ skips the diff but still runs the
        // callback.
        mDiffer.submitList(items) { submitCallback.invoke() }
    }
}
