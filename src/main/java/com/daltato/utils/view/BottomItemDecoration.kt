/*
 * Adds 300 px below the last RecyclerView item, leaving space after the end of the list; an empty
 * adapter gets no offset, and errors are only printed.
 */
package com.daltato.utils.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        try {
            if (parent.adapter != null && parent.adapter!!.itemCount == 0) {
                return
            }
            // Example: with 5 items position 4 gets the offset; with no adapter the target
            // position falls back to 0.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount?.minus(1) ?: 0)) {
                outRect.set(0, 0, 0, 300)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
