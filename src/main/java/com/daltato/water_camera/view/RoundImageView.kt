/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view whenever
 * radius is non-zero. Each draw rebuilds the clip path from the current width, height and corner
 * radii.
 */
package com.daltato.water_camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView constructor(context: Context, attr: AttributeSet? = null) :
    AppCompatImageView(context, attr) {
    private val path: Path by lazy { Path() }
    private val cornerRadii = FloatArray(8)
    private var rect = RectF()

    /**
     * Path.addRoundRect reads eight values, an x and a y radius for each corner, so one value
     * gives four equal circular corners. The setter does not call invalidate.
     */
    var radius: Float = 0f
        set(value) {
            field = value
            cornerRadii[0] = radius
            cornerRadii[1] = radius
            cornerRadii[2] = radius
            cornerRadii[3] = radius
            cornerRadii[4] = radius
            cornerRadii[5] = radius
            cornerRadii[6] = radius
            cornerRadii[7] = radius
        }

    protected override fun onDraw(canvas: Canvas) {
        if (radius != 0f) {
            // Indexed assignment calls RectF.set(0, 0, width, height), so the clip follows size
            // changes.
            rect[0f, 0f, width.toFloat()] = height.toFloat()
            // Rebuild the clip path for the current size and radius
            path.reset()
            path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

}
