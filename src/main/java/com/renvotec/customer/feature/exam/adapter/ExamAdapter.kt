/*
 * Binds exam records to row_exam rows, one row per list item. The adapter holds the caller's list
 * by reference, so the item count follows it, but any change still needs a notify call on the
 * adapter.
 */
package com.renvotec.customer.feature.exam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.customer.R
import com.renvotec.customer.feature.exam.network.ExamResponseModelData

class ExamAdapter(
    private val items: MutableList<ExamResponseModelData>,
) :
    RecyclerView.Adapter<ExamAdapter.MyViewHolder>() {


    /**
     * Looks up the four text views once per holder, so binding does not search the view tree
     * again.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val examDateTv: TextView = view.findViewById(R.id.exam_date_tv)
        val classNumberTv: TextView = view.findViewById(R.id.class_number_tv)
        val examResultTv: TextView = view.findViewById(R.id.exam_result_tv)
        val examCountTv: TextView = view.findViewById(R.id.exam_count_tv)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_exam, parent, false)
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.examDateTv.text = item.examDate
        holder.classNumberTv.text = item.listCode
        // A null result is written as an empty string, so a recycled row drops the previous item's
        // result.
        holder.examResultTv.text = item.result ?: ""
        // Turn is converted to text; for example, 2 shows as "2".
        holder.examCountTv.text = item.turn.toString()

    }


    override fun getItemCount() = items.size
}
