/*
 * Binds a fixed list of public messages to RecyclerView rows, showing each entry's subject and
 * text. onCreateViewHolder inflates a row, and its ViewHolder looks up the two TextViews once, so
 * onBindViewHolder only copies strings into them for the given position.
 */
package com.renvotec.framwork.publicmessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.framwork.R
import com.renvotec.framwork.publicmessage.network.PublicMessageListModel

class PublicMessageAdapter(private val list:List<PublicMessageListModel>):RecyclerView.Adapter<PublicMessageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows reuse the private chat row layout, which must contain both text view ids.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_private_chat,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.subjectValueTv.text = item.subject
        holder.messageValueTv.text = item.text
    }

    override fun getItemCount(): Int = list.size
    inner class ViewHolder(view: View):RecyclerView.ViewHolder(view) {
        val subjectValueTv: TextView = view.findViewById(R.id.subject_value_tv)
        val messageValueTv: TextView = view.findViewById(R.id.message_value_tv)
    }
}
