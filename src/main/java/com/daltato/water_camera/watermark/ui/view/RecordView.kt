/*
 * Draws a circular record button that switches between an idle look and a recording look driven by
 * a 0–100 progress value. While idle it draws a ring with a filled dot inside it. While recording
 * it draws a faint ring, a progress arc that starts at the top and a rounded square. setProgress
 * animates progress toward a target, and each animation frame updates the drawing mode and
 * redraws. onMeasure sets the square size and the arc bounds that onDraw later uses.
 */
package com.daltato.water_camera.watermark.ui.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.daltato.water_camera.R
import app.screen.DensityUtils

class RecordView(context: Context, attr: AttributeSet?) : View(context, attr) {

    companion object {
        /**
         * Canvas angles start at 3 o'clock and grow clockwise, so 275 degrees starts the arc just
         * past 12 o'clock.
         */
        private const val DEFAULT_START_ANGLE = 275f
    }

    /**
     * Chooses the branch onDraw takes; it is true only while animated progress is below 100.
     */
    private var progressing: Boolean = false
    private var progress: Int = 0
    private var pendingProgress: Int = 0
    private var animator: Animator? = null

    /**
     * Pixel sizes from dp; ringRadius and strokeWidth together fix the measured size in onMeasure.
     */
    private var strokeWidth = DensityUtils.dp2px(context, 4.0f)
    private var dotRadius = DensityUtils.dp2px(context, 26.0f)
    private var ringRadius = DensityUtils.dp2px(context, 31.0f)

    /**
     * Base ring color: faint while progressing, ringColor otherwise (see setProgressing).
     */
    private var currentColor: Int =
        ContextCompat.getColor(context, R.color.color_1AFFFFFF)
    private var ringColor: Int = ContextCompat.getColor(context, R.color.white)

    private val mPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val mRectF: RectF by lazy {
        RectF()
    }

    private val centerRect: RectF by lazy {
        RectF()
    }

    /**
     * Keeps the base ring color in step with the mode, so a later onDraw paints the matching ring.
     */
    private fun setProgressing(progressing: Boolean) {
        this.progressing = progressing
        currentColor = if (this.progressing) {
            ContextCompat.getColor(context, R.color.color_1AFFFFFF)
        } else {
            ringColor
        }
    }

    /**
     * Cancels any running animation first so no later frame writes progress back after it is
     * zeroed.
     */
    fun reset() {
        setProgressing(false)
        animator?.cancel()
        pendingProgress = 0
        progress = 0
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) {
            return
        }

        mPaint.strokeWidth = strokeWidth.toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.color = currentColor
        // Both center coordinates use width because onMeasure always makes the view square.
        canvas.drawCircle(width / 2f, width / 2f, ringRadius.toFloat(), mPaint)

        if (progressing) {
            mPaint.strokeCap = Paint.Cap.ROUND
            mPaint.color = ringColor
            // Sweep is proportional to progress, e.g. progress 25 gives 360*25/100 = 90 degrees, a
            // quarter circle.
            canvas.drawArc(
                mRectF,
                DEFAULT_START_ANGLE,
                360f * progress / 100f,
                false,
                mPaint
            )
            mPaint.color = ContextCompat.getColor(context, R.color.color_f54a45)
            mPaint.style = Paint.Style.FILL_AND_STROKE
            val space = DensityUtils.dp2px(context, 20.0f).toFloat()
            // Insets 20dp on every side, so in the 70dp view this is a 30dp rounded square.
            centerRect.set(space, space, width - space, height - space)
            canvas.drawRoundRect(
                centerRect,
                DensityUtils.dp2px(context, 4.0f).toFloat(),
                DensityUtils.dp2px(context, 4.0f).toFloat(),
                mPaint
            )
        } else {
            mPaint.color = ContextCompat.getColor(context, R.color.color_f54a45)
            mPaint.style = Paint.Style.FILL
            canvas.drawCircle(width / 2f, width / 2f, dotRadius.toFloat(), mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With a 31dp ring and a 4dp stroke, size is 70dp and the local strokeWidth (here the arc
        // box side) is 62dp. The box starts 4dp in, so the arc's radius is 31dp around the 35dp
        // center and matches the ring.
        val size = (ringRadius + strokeWidth) * 2
        val strokeWidth = size - strokeWidth * 2
        val left = paddingLeft + (size - strokeWidth) / 2
        val top = paddingTop + (size - strokeWidth) / 2
        // The incoming measure specs are ignored and the view is always size by size.
        setMeasuredDimension(size, size)
        mRectF.set(
            left.toFloat(),
            top.toFloat(),
            (left + strokeWidth).toFloat(),
            (top + strokeWidth).toFloat()
        )
    }


    /**
     * Values above 100 are capped at 100. Lower values are passed through unchanged.
     */
    fun setProgress(progress: Int) {
        val targetProgress = if (progress > 100) 100 else progress
        // A target below the current value restarts the sweep from 0 rather than running
        // backwards.
        if (this.progress > targetProgress) {
            this.progress = 0
        }
        // Stops the previous animation so only one animator updates progress at a time.
        animator?.cancel()
        animator = null
        animator = ValueAnimator.ofInt(this.progress, targetProgress).apply {
            addUpdateListener { updateProgress(it) }
            duration = 300L
            start()
        }
    }

    private fun updateProgress(animator: ValueAnimator) {
        progress = animator.animatedValue as Int
        // Reaching exactly 100 leaves recording mode, so onDraw shows the dot and ringColor ring
        // again.
        setProgressing(progress != 100)
        invalidate()
    }


}
