package com.cysalor.engage.base.presentation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same when their identifiers match; whether their contents are is up to the caller.
 */
class DiffCallback<T : Identifiable>(private val areContentsTheSame: (T, T) -> Boolean) :
    DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem.identifier == newItem.identifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        areContentsTheSame.invoke(oldItem, newItem)
}
