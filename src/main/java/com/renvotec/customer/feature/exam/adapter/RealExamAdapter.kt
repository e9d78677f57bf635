/*
 * Fills row_exam rows from exam records, giving the date, list code, result and turn. The list is
 * the caller's own object, so its size is read live, and additions need an adapter notify call to
 * appear.
 */
package com.renvotec.customer.feature.exam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.customer.R
import com.renvotec.customer.feature.exam.network.ExamResponseModelData

class RealExamAdapter(
    private val items: MutableList<ExamResponseModelData>,
) :
    RecyclerView.Adapter<RealExamAdapter.MyViewHolder>() {


    /**
     * Holds the row's four text views, found once when the holder is created and reused on every
     * bind.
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
        // An empty string replaces a null result so recycled rows never keep stale text.
        holder.examResultTv.text = item.result ?: ""
        holder.examCountTv.text = item.turn.toString()

    }


    override fun getItemCount() = items.size
}
