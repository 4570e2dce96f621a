/*
 * Splits horizontal spacing across columns so each column gives up the same width, and adds
 * vertical spacing below every item, and above it too when includeEdge is set.
 */
package com.daltato.water_camera.watermark.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration(
    private val spanCount: Int,
    private val vDpSpace: Int,
    private val hDpSpace: Int,
    private val includeEdge: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // E.g. spanCount 3, hDpSpace 30: left/right are 30/10, 20/20 and 10/30; without the
            // edge they are 0/20, 10/10 and 20/0.
            outRect.left = hDpSpace - column * hDpSpace / spanCount
            outRect.right = (column + 1) * hDpSpace / spanCount
            outRect.top = vDpSpace
        } else {
            outRect.left = column * hDpSpace / spanCount
            outRect.right = hDpSpace - (column + 1) * hDpSpace / spanCount
        }
        outRect.bottom = vDpSpace
    }
}
