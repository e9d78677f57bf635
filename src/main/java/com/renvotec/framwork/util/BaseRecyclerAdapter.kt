package com.renvotec.framwork.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the items; each row's BaseViewHolder reads its model back by position.
 */
abstract class BaseRecyclerAdapter<T>(val context: Context, private val items: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    operator fun get(position: Int): T? = items.getOrNull(position)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T>).bindView(position)
    }

    override fun getItemCount(): Int = items.size
}
