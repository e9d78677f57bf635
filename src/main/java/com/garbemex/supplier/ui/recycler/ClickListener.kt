/*
 * Callback contract that reports a clicked view together with its list position.
 */
package com.garbemex.supplier.ui.recycler

import android.view.View

interface ClickListener {
    fun onClick(view: View, position: Int)
}
