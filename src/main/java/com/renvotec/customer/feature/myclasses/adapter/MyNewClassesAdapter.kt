/*
 * Shows a list of class records in a RecyclerView, one row_new_class row per item, filling date,
 * time and teacher name from each record. When goToSite is true, every row opens a fixed web
 * address in a browser through the host activity. When it is false, the adapter sets no click
 * listener.
 */
package com.renvotec.customer.feature.myclasses.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.customer.R
import com.renvotec.framwork.network.MyClassesData

/**
 * items is read by index and never changed here, so showing a different list means building a new
 * adapter.
 */
class MyNewClassesAdapter(
    private val items: List<MyClassesData>,
    private val activity: Activity,
    private val goToSite: Boolean = true
) :
    RecyclerView.Adapter<MyNewClassesAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.row_new_class, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = items[position]

        holder.classDateTv.text = model.classDate
        holder.classTimeTv.text = model.classTime
        holder.classTeacherNameTv.text = model.masterName

        // goToSite is fixed for the adapter's life, so all of its rows either get the listener or
        // none do; the classes fragment passes false.
        if (goToSite) {
            holder.classRootLl.setOnClickListener {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("http://lms.example/login"))
                // The intent is started through the activity passed in, not the row view's
                // context.
                activity.startActivity(browserIntent)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Looks up the four views once when the holder is created, so binding only sets text and the
     * listener.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val classDateTv: TextView = view.findViewById(R.id.class_date_tv)
        val classTimeTv: TextView = view.findViewById(R.id.class_time_tv)
        val classTeacherNameTv: TextView = view.findViewById(R.id.class_teacher_name_tv)
        val classRootLl: LinearLayout = view.findViewById(R.id.class_root_ll)
    }
}
