package com.renvotec.customer.feature.exam.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.customer.R
import com.renvotec.customer.feature.exam.network.ExamResponseModelData

/**
 * Shows exam records in row_exam rows, adding the class time to the date, class code, result and
 * turn. The adapter reads the caller's list directly, so its count tracks that list, and changes
 * need an adapter notify call.
 */
class RegulationExamAdapter(
    private val items: MutableList<ExamResponseModelData>,
) :
    RecyclerView.Adapter<RegulationExamAdapter.MyViewHolder>() {


    /**
     * Finds all five text views, including the time view, once per holder rather than on each
     * bind.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val examDateTv: TextView = view.findViewById(R.id.exam_date_tv)
        val classNumberTv: TextView = view.findViewById(R.id.class_number_tv)
        val examResultTv: TextView = view.findViewById(R.id.exam_result_tv)
        val examCountTv: TextView = view.findViewById(R.id.exam_count_tv)
        val examTimeTv: TextView = view.findViewById(R.id.exam_time_tv)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_exam, parent, false)
        )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        holder.examDateTv.text =item.examDate
        // This adapter fills the class number view from classCode.
        holder.classNumberTv.text =item.classCode
        // A null result becomes an empty string, which clears whatever a recycled row showed
        // before.
        holder.examResultTv.text = item.result ?: ""
        holder.examCountTv.text = item.turn.toString()
        holder.examTimeTv.text = item.timeOfClass

    }


    override fun getItemCount() = items.size
}
