/*
 * Grid decoration that spaces the items evenly and paints the spacing white. getItemOffsets splits
 * each horizontal gap between neighbouring columns so that every gap and both outer edges come to
 * spacing. Only the first row gets top spacing, and every row gets bottom spacing. onDraw paints
 * spacing-wide bands on all four sides of each visible child, behind the items.
 */
package com.daltato.water_camera.watermark.ui.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EqualSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    private val paint:Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The column is taken from the adapter position, which assumes every item takes one span.
        val column = position % spanCount

        // 左右间距
        outRect.left = spacing - column * spacing / spanCount
        outRect.right = (column + 1) * spacing / spanCount

        // 上下间距
        if (position < spanCount) { // 如果是第一行
            outRect.top = spacing
        }
        outRect.bottom = spacing // 所有行都加上底部间距
    }

    /**
     * Runs before the children are drawn, so the white bands sit under the items. The bands of
     * neighbouring children overlap in the shared gaps.
     */
    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val left = view.left
            val top = view.top
            val right = view.right
            val bottom = view.bottom

            // 绘制左边的色块
            c.drawRect(
                (left - spacing).toFloat(),
                top.toFloat(),
                left.toFloat(),
                bottom.toFloat(),
                paint
            )

            // 绘制右边的色块
            c.drawRect(
                right.toFloat(),
                top.toFloat(),
                (right + spacing).toFloat(),
                bottom.toFloat(),
                paint
            )

            // 绘制上边的色块
            c.drawRect(
                (left - spacing).toFloat(),
                (top - spacing).toFloat(),
                (right + spacing).toFloat(),
                top.toFloat(),
                paint
            )

            // 绘制下边的色块
            c.drawRect(
                (left - spacing).toFloat(),
                bottom.toFloat(),
                (right + spacing).toFloat(),
                (bottom + spacing).toFloat(),
                paint
            )
        }
    }

}
