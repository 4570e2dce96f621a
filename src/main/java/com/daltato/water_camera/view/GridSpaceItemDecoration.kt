/*
 * Spaces grid items by splitting each horizontal gap across the columns so that every cell keeps
 * an equal width, with optional outer edges. getItemOffsets derives each item's column from its
 * adapter position and spanCount.
 */
package com.daltato.water_camera.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val hSpace: Int,
    private val vSpace: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    constructor(spanCount: Int, space: Int, includeEdge: Boolean) : this(
        spanCount,
        space,
        space,
        includeEdge
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Assumes every item takes one span, so position modulo spanCount is its column.
        val column = position % spanCount
        if (includeEdge) {
            //左边间距 = hSpace * 总列数 - hSpace * 当前列数 / 总列数
            outRect.left = hSpace - column * hSpace / spanCount
            //右边间距 = hSpace * (当前列数+1) / 总列数
            outRect.right = (column + 1) * hSpace / spanCount
            if (position < spanCount) {
                // top
                outRect.top = vSpace
            }
        } else {
            //左边间距 = hSpace * 当前列数 / 总列数
            outRect.left = column * hSpace / spanCount
            //右边间距 = hSpace * 总列数 - hSpace * (当前列数+1) / 总列数
            outRect.right = hSpace - (column + 1) * hSpace / spanCount
            if (column == 0) {
                // 左边界
                outRect.left = 0
            }
            if (column == (spanCount - 1)) {
                // 右边界
                outRect.right = 0
            }
        }
        // Every item gets vSpace below it; only the first row also gets it above, and only with
        // edges.
        outRect.bottom = vSpace
    }

}
