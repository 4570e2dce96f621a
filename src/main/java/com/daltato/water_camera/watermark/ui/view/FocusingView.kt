/*
 * Draws a tap-to-focus overlay: a focus-frame bitmap plus a vertical guide line broken by a sun
 * icon, with the line right of the frame or at the left edge depending on isLineDrawRight.
 * Vertical drags that start in the sun's column move the icon and report a ratio to the line-move
 * listener, and a timer restores the icon after 5 s without movement. Every touch restores full
 * opacity and cancels the fade, and lifting the finger starts a timer that halves opacity after
 * 1.5 s and hides the view after 3 s. Both timers use the lifecycle owner's scope, so setLifecycle
 * must be called first or no timer starts.
 */
package com.daltato.water_camera.watermark.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FocusingView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
    View(context, attr) {

    /**
     * The setter redraws at once, and hitTestSun reads this flag too, so the drag zone switches
     * sides along with the drawing.
     */
    var isLineDrawRight = true
        set(value) {
            field = value
            this.invalidate()
        }

    private val bitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            com.daltato.water_camera.R.mipmap.water_camera_ic_focus_rect
        )
    }

    private val sunBitmap by lazy {
        BitmapFactory.decodeResource(
            context.resources,
            com.daltato.water_camera.R.mipmap.water_camera_ic_sun
        )
    }

    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, com.daltato.water_camera.R.color.white)
            strokeWidth = context.dipToPx(1f).toFloat()
        }
    }

    //太阳图标y坐标
    private var sunOffset: Float
    /**
     * Added to 68 dp in drawRightLineWithSun, this places the right-side line group 88 dp from the
     * left edge, which is the bound hitTestSun uses.
     */
    private var baseOffsetX: Int
    private val defaultSunOffset: Float

    //手指点击的Y坐标
    private var lastTouchY = 0f
    private var downX = 0f
    private var isDraggingSun = false
    private var countDownJob: Job? = null
    private var moveJob: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var onLineMoveListener: ((Double) -> Unit)? = null

    init {
        // Because the view is clickable, View.onTouchEvent consumes the gesture, so MOVE and UP
        // events keep arriving after DOWN.
        isClickable = true
        sunOffset = context.dipToPx(51f).toFloat()
        baseOffsetX = context.dipToPx(20f)
        defaultSunOffset = sunOffset
    }

    /**
     * Rounds to the nearest pixel, e.g. 51 dp at density 2.75 gives 140.25 + 0.5 = 140.75,
     * truncated to 140; a null context gives 0.
     */
    private fun Context?.dipToPx(dipValue: Float): Int {
        if (this == null) return 0
        val scale = this.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    /** While two fingers zoom the preview the focus frame is hidden. */
    fun setScaling(scaling: Boolean) {
        // Passing false leaves visibility unchanged, so showing the frame again is up to the
        // caller.
        if (scaling) visibility = GONE
    }

    fun setLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setOnLineMoveListener(onLineMoveListener: ((Double) -> Unit)?) {
        this.onLineMoveListener = onLineMoveListener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        // The clamped value is written back, so drags cannot keep the icon above the top, or less
        // than 23 dp above the bottom edge.
        if (sunOffset < 0) {
            sunOffset = 0f
        }
        if (sunOffset > height - context.dipToPx(23f)) {
            sunOffset = height - context.dipToPx(23f).toFloat()
        }

        if (isLineDrawRight) {
            drawFocusRect(canvas)
            drawRightLineWithSun(canvas)
        } else {
            drawFocusRectOffset(canvas)
            drawLeftLineWithSun(canvas)
        }
    }

    private fun drawFocusRect(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, context.dipToPx(33f).toFloat(), paint)
    }

    /**
     * The line runs at x = 11.5 dp from the top to 11 dp above the icon, then resumes 31 dp below
     * the icon's top, leaving a gap around the sun.
     */
    private fun drawRightLineWithSun(canvas: Canvas) {
        canvas.save()
        canvas.translate(baseOffsetX + context.dipToPx(68f).toFloat(), 0f)
        //第一条引导线
        canvas.drawLine(
            context.dipToPx(11.5f).toFloat(), 0f,
            context.dipToPx(11.5f).toFloat(), sunOffset - context.dipToPx(11f),
            paint
        )
        //太阳图标
        canvas.drawBitmap(sunBitmap, 0f, sunOffset, paint)
        //第二条引导线
        canvas.drawLine(
            context.dipToPx(11.5f).toFloat(), sunOffset + context.dipToPx(31f),
            context.dipToPx(11.5f).toFloat(), height.toFloat(),
            paint
        )
        canvas.restore()
    }

    private fun drawFocusRectOffset(canvas: Canvas) {
        canvas.save()
        // Shifts the frame 43 dp right to make room for the line column at the left edge.
        canvas.translate(context.dipToPx(43f).toFloat(), 0f)
        drawFocusRect(canvas)
        canvas.restore()
    }

    /**
     * Same geometry as the right-side variant but untranslated, so the line sits inside the 0 to
     * 23 dp zone that hitTestSun checks for this side.
     */
    private fun drawLeftLineWithSun(canvas: Canvas) {
        //第一条引导线
        canvas.drawLine(
            context.dipToPx(11.5f).toFloat(), 0f,
            context.dipToPx(11.5f).toFloat(), sunOffset - context.dipToPx(11f),
            paint
        )
        //太阳图标
        canvas.drawBitmap(sunBitmap, 0f, sunOffset, paint)
        //第二条引导线
        canvas.drawLine(
            context.dipToPx(11.5f).toFloat(), sunOffset + context.dipToPx(31f),
            context.dipToPx(11.5f).toFloat(), height.toFloat(),
            paint
        )
    }

    fun resetSunPosition() {
        sunOffset = context.dipToPx(51f).toFloat()
        invalidate()
    }

    fun setPaintAlpha(alpha: Float) {
        // 0.5 gives 127, since 127.5 is truncated.
        paint.alpha = (alpha * 255).toInt()
        invalidate()
    }

    fun startCountDownDisMiss(rightAwayDisMiss: Boolean? = false) {
        // Cancelling the earlier job means repeated calls restart the full 3 s countdown instead
        // of stacking timers.
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        if (rightAwayDisMiss == true) {
            visibility = GONE
            return
        }

        // Only the delays run on the IO dispatcher; the alpha and visibility changes run back on
        // the scope's own dispatcher. With no lifecycle owner the job is null and the view never
        // hides by itself.
        countDownJob = lifecycleOwner?.lifecycleScope?.launch {
            withContext(Dispatchers.IO) {
                delay(1500)
            }
            setPaintAlpha(0.5f)
            withContext(Dispatchers.IO) {
                delay(1500)
            }
            visibility = GONE
        }
    }

    private fun hitTestSun(x: Float, y: Float): Boolean {
        return if (isLineDrawRight) {
            // Only x is tested; any y within the view counts.
            x > context.dipToPx(88f) && x < width
        } else {
            x > 0f && x <= context.dipToPx(23f)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        // Runs for every event, even when the touch misses the sun.
        setPaintAlpha(1f)
        countDownJob?.cancel()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //需要判断点击区域的合理性
                isDraggingSun = hitTestSun(event.x, event.y)
                if (isDraggingSun.not()) {
                    return@onTouchEvent super.onTouchEvent(event)
                }
                downX = event.x
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                // lastTouchY is not updated here, so small moves add up until the finger has
                // travelled more than 3 px.
                if (isDraggingSun.not() || abs(event.y - lastTouchY) <= 3) {
                    return@onTouchEvent super.onTouchEvent(event)
                }
                // Each qualifying move shifts the icon by a fixed 5 px, however far the finger
                // went.
                if (event.y - lastTouchY > 0) {
                    sunOffset += 5
                } else {
                    sunOffset -= 5
                }
                invalidate()
                lastTouchY = event.y
                // The value is 0 at the default position and grows as the icon rises, e.g. at
                // density 2 the default is 102 px, an offset of 92 gives 10/102 ≈ 0.098, and an
                // offset of 0 gives 1.0.
                onLineMoveListener?.invoke((context.dipToPx(51f).toDouble() - sunOffset) / context.dipToPx(51f))
                if (moveJob?.isActive == true) {
                    moveJob?.cancel()
                    moveJob = null
                }
                // Each move restarts this 5 s timer. When it expires the icon returns to its
                // default position and the listener receives 0.0.
                moveJob = lifecycleOwner?.lifecycleScope?.launch {
                    withContext(Dispatchers.IO) {
                        delay(5000)
                    }
                    resetSunPosition()
                    onLineMoveListener?.invoke(0.0)
                }
            }

            MotionEvent.ACTION_UP -> {
                startCountDownDisMiss()
            }
        }
        return super.onTouchEvent(event)
    }

    companion object
}
