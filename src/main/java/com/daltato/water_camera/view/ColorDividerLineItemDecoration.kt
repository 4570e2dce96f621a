/*
 * Draws a horizontal line in a fixed colour under every visible child except the last, inset by
 * the same margin from both list edges. The lines are drawn in onDrawOver, so they appear above
 * the item content.
 */
package com.daltato.water_camera.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class ColorDividerLineItemDecoration(
    private val dividerMargin: Float,
    @ColorInt private val dividerColor: Int,
) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()
    private val paint: Paint by lazy { Paint() }

    fun drawVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val childCount = parent.childCount
        paint.color = dividerColor
        for (i in 0 until childCount) {
            if (i != childCount - 1) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Decorated bounds plus translation make the line follow items while they animate;
                // for example, bottom 200 with translationY 10 draws at y 210.
                val y = bounds.bottom + child.translationY
                c.drawLine(dividerMargin, y, parent.width - dividerMargin, y, paint)
            }
        }
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        drawVertical(c, parent)
    }
}
