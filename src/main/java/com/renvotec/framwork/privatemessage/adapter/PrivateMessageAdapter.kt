/*
 * Displays a fixed list of private messages in a RecyclerView, inflating one row_private_chat view
 * per item and filling its subject and message text views from the matching model.
 */
package com.renvotec.framwork.privatemessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.framwork.R
import com.renvotec.framwork.privatemessage.network.PrivateMessageListModel

/**
 * The list is read as given and never changed here, so showing new data means building a new
 * adapter, as the fragment does on each result.
 */
class PrivateMessageAdapter(private val list: List<PrivateMessageListModel>) :
    RecyclerView.Adapter<PrivateMessageAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subjectValueTv: TextView = view.findViewById(R.id.subject_value_tv)
        val messageValueTv: TextView = view.findViewById(R.id.message_value_tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_private_chat,
                parent,
                false
            )
        )

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.subjectValueTv.text = model.subject
        holder.messageValueTv.text = model.text

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
