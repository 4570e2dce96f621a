/*
 * Pads a horizontal menu list so that its first and last items can reach the middle of the screen.
 */
package com.daltato.water_camera.watermark.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.screen.ScreenTool

class BottomMenuItemDecoration constructor(private val itemMargin: Int) :
    RecyclerView.ItemDecoration() {
    private var halfScreenWidth = 0
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Half the screen width is read once, on the first call, and reused after that.
        if (halfScreenWidth == 0) {
            halfScreenWidth = ScreenTool.getScreenWidth(view.context) / 2
        }
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) {
            halfScreenWidth
        } else {
            itemMargin
        }
        // Half the screen minus half the item's width lets the last item's center line up with the
        // screen center. The width may still be 0 before the item is measured.
        outRect.right = if (position == (count - 1)) {
            halfScreenWidth - view.width / 2
        } else {
            itemMargin
        }
    }


}
