package com.garbemex.supplier.ui.recycler

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a row, with the row's view and adapter position, to the ClickListener.
 */
class BaseRecyclerTouchListener(context: Context, private val clickListener: ClickListener) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        }).apply { setOnDoubleTapListener(null) } // a quick second tap on another row is a tap too

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (gestureDetector.onTouchEvent(e) && child != null)
            clickListener.onClick(child, rv.getChildAdapterPosition(child))
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
