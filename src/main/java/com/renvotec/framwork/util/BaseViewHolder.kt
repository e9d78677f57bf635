/*
 * Base for RecyclerView holders that bind themselves by adapter position and keep a reference to
 * their BaseRecyclerAdapter.
 */
package com.renvotec.framwork.util

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(
    context: Context,
    view: View,
    val recyclerAdapter: BaseRecyclerAdapter<T>
) : RecyclerView.ViewHolder(view) {
    abstract fun bindView(position: Int)
}
