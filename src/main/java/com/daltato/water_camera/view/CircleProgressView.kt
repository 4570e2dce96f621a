/*
 * Draws a circular progress arc whose sweep follows a value from 0 to 100, changed through short
 * or long value animations. setProgress and animateProgress both work through a single
 * currentAnimator. Its update listener writes progressValue and invalidates, so onDraw paints the
 * latest animated value. A listener set with setAnimListener is attached to each animator created
 * afterwards. onMeasure recomputes the arc bounds from the padded size and the stroke width.
 */
package com.daltato.water_camera.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.daltato.water_camera.R
import app.screen.DensityUtils

class CircleProgressView(context: Context, attr: AttributeSet) : View(context, attr) {
    private var progressValue: Int = 0
    val progress get() = progressValue
    private val arcBounds = RectF()
    /**
     * Created lazily on first use by onMeasure, onDraw or setColor, with a 3dp round-capped
     * stroke.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            strokeWidth = DensityUtils.dipToPx(context, 3f).toFloat()
            color = ContextCompat.getColor(context, R.color.colorPrimary)
        }
    }
    private var currentAnimator: Animator? = null  //动画
    private var animListener: Animator.AnimatorListener? = null  //动画监听

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        // The sweep is 3.6 degrees per progress point, starting at 275 degrees; for example,
        // progress 25 sweeps 90 degrees.
        canvas.drawArc(
            arcBounds, 275F, 360 * (progressValue.toFloat()) / 100F, false,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val dX = measuredWidth - paddingLeft - paddingRight
        val dY = measuredHeight - paddingTop - paddingBottom
        // Takes the larger padded side as d and shrinks it by the stroke width, centring a square
        // in the padded area. For example, 100x100 with no padding and a 9px stroke gives a 91px
        // square starting at 4.5.
        val d = (if (dX > dY) dX else dY).toFloat()
        var strokeWidth = d - paint.strokeWidth
        val startX = paddingLeft + (dX - strokeWidth) / 2
        val startY = paddingTop + (dY - strokeWidth) / 2
        arcBounds.set(startX, startY, startX + strokeWidth, startY + strokeWidth)
    }

    fun setColor(@ColorRes color: Int) {
        paint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setAnimListener(listener: Animator.AnimatorListener) {
        animListener = listener
    }

    fun setProgress(newProgress: Int) {
        val animTIme = 50L
        // Values above 100 are capped. A target below the current value restarts the arc from 0
        // instead of animating backwards.
        val progress = if (newProgress <= 100) newProgress else 100
        if (progressValue > progress) progressValue = 0  //兼容重新开始

        // Zero jumps straight to an empty arc without animating and cancels any running animation.
        if (newProgress == 0) {
            progressValue = 0
            invalidate()
            if (currentAnimator != null) currentAnimator!!.cancel()
            return
        }

        // A running animation is cancelled so that only one animator writes progressValue at a
        // time.
        if (currentAnimator != null) {
            currentAnimator!!.cancel()
            currentAnimator = null
        }

        currentAnimator = ValueAnimator.ofInt(progressValue, progress).apply {
            addUpdateListener {
                progressValue = it.animatedValue as Int
                invalidate()
            }
            duration = animTIme
            animListener?.let { addListener(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Clearing the reference on end lets animateProgress start again, because it
                    // returns early while currentAnimator is set.
                    currentAnimator = null
                }
            })
            start()
        }
    }

    /**
     * With status 1 or 2, an animation already in progress is cancelled and the arc snaps to 100
     * or 0 via setProgress. Otherwise a one-second run starts only when no animator is active, and
     * when that run ends, status 1 or 2 again finishes with setProgress(100) or setProgress(0).
     */
    fun animateProgress(newProgress: Int, status: Int) {
        val duration = 1000
        var progress = newProgress
        if (progress > 100) {
            progress = 100
        }

        //兼容重新开始
        if (progressValue > progress) progressValue = 0

        if (status == 1) {
            if (currentAnimator != null) {
                currentAnimator!!.cancel()
                setProgress(100)
                return
            }
        } else if (status == 2) {
            if (currentAnimator != null) {
                currentAnimator!!.cancel()
                setProgress(0)
                return
            }
        }

        // For any other status, a running animation is left untouched and this request is dropped.
        if (currentAnimator != null) return

        currentAnimator = ValueAnimator.ofInt(progressValue, progress).apply {
            addUpdateListener {
                progressValue = it.animatedValue as Int
                invalidate()
            }
            setDuration(duration.toLong())
            animListener?.let { addListener(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    currentAnimator = null
                    if (status == 1) setProgress(100)
                    if (status == 2) setProgress(0)
                }
            })
            start()
        }
    }
}
