/*
 * Callback contract that hands a listener a list position and its item.
 */
package com.garbemex.supplier.ui.recycler

interface AdapterCallBack<T> {
    fun run(position: Int, item: T)
}
