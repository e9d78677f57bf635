/*
 * Shows one row per teacher with a five-star rating and a comment box, and passes each rating to
 * the host through a callback. Each bind keeps the chosen score in a local variable that only that
 * row's click listeners capture. A star tap stores its number, lights that many stars and shows
 * the comment views. Cancel hides them and grays the stars. The comment button sends the score,
 * the typed text and the teacher's masterId. Rebinding replaces every listener and resets the row.
 */
package com.renvotec.customer.feature.rate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renvotec.customer.R
import com.renvotec.customer.feature.rate.network.TeacherListResponseModelData

class RateToTeacherAdapter(
    private val items: List<TeacherListResponseModelData>,
    private val scoreInterface: ScoreInterface
) :
    RecyclerView.Adapter<RateToTeacherAdapter.MyViewHolder>() {

    /**
     * Looks up all row views once when the holder is created, so each bind reuses the same
     * references instead of searching the layout again.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val classTeacherNameTv = view.findViewById<TextView>(R.id.class_teacher_name_tv)
        val star1 = view.findViewById<ImageView>(R.id.star1)
        val star2 = view.findViewById<ImageView>(R.id.star2)
        val star3 = view.findViewById<ImageView>(R.id.star3)
        val star4 = view.findViewById<ImageView>(R.id.star4)
        val star5 = view.findViewById<ImageView>(R.id.star5)
        val teacherCommentL = view.findViewById<LinearLayout>(R.id.teacher_comment_l)
        val commentEt = view.findViewById<EditText>(R.id.comment_et)
        val commentB = view.findViewById<Button>(R.id.comment_b)
        val cancelB = view.findViewById<Button>(R.id.cancel_b)
    }

    /**
     * Implemented by the host to receive a rating. The score ranges from 0 to 5, and it is 0 if
     * the comment button is pressed before any star since the last bind.
     */
    interface ScoreInterface {
        fun submitScore(score: Int, comment: String, teacherId: Long)
    }

    /**
     * Inflates row_my_teacher without attaching it, since RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_my_teacher, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = items[position]
        // A fresh variable on each bind, so a recycled holder never carries the previous teacher's
        // score; the listeners set below replace the old ones that captured the old variable.
        var score = 0
        holder.classTeacherNameTv.text = item.fullNameMaster
        // Each star sets the score to its own number and paints the stars up to it gold and the
        // rest gray; for example, tapping star3 gives score 3, with stars 1 to 3 gold and 4 and 5
        // gray.
        holder.star1.setOnClickListener {
            score = 1
            holder.commentEt.visibility = View.VISIBLE
            holder.teacherCommentL.visibility = View.VISIBLE
            holder.star1.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star2.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star3.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star4.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star5.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
        }
        holder.star2.setOnClickListener {
            score = 2
            holder.commentEt.visibility = View.VISIBLE
            holder.teacherCommentL.visibility = View.VISIBLE
            holder.star1.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star2.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star3.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star4.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star5.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
        }
        holder.star3.setOnClickListener {
            score = 3
            holder.commentEt.visibility = View.VISIBLE
            holder.teacherCommentL.visibility = View.VISIBLE
            holder.star1.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star2.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star3.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star4.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star5.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
        }
        holder.star4.setOnClickListener {
            score = 4
            holder.commentEt.visibility = View.VISIBLE
            holder.teacherCommentL.visibility = View.VISIBLE
            holder.star1.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star2.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star3.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star4.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star5.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
        }
        holder.star5.setOnClickListener {
            score = 5
            holder.commentEt.visibility = View.VISIBLE
            holder.teacherCommentL.visibility = View.VISIBLE
            holder.star1.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star2.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star3.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star4.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
            holder.star5.setImageResource(R.drawable.ic_baseline_star_rate_gold_24)
        }
        // Sends the last chosen score with the typed comment, which may be empty, and the masterId
        // of the item bound at this position.
        holder.commentB.setOnClickListener {
            scoreInterface.submitScore(score, holder.commentEt.text.toString(), item.masterId)
        }

        // Hides the comment views and grays every star, returning the row to its unrated look.
        holder.cancelB.setOnClickListener {
            holder.commentEt.visibility = View.GONE
            holder.teacherCommentL.visibility = View.GONE
            holder.star1.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star2.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star3.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star4.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
            holder.star5.setImageResource(R.drawable.ic_baseline_star_rate_gray_24)
        }
        // A recycled row starts as a new one does, with score 0: gray stars and no comment.
        holder.cancelB.callOnClick()
        // The cancel handler leaves the text alone, so the previous item's comment is cleared here
        // separately.
        holder.commentEt.setText("")
    }

    /**
     * Counts the list passed at construction; the adapter has no method to replace it.
     */
    override fun getItemCount(): Int {
        return items.size
    }

}
