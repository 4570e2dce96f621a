package com.daltato.wm.business.brand.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Crop view for a brand logo: the picture can be dragged under a fixed frame in the middle of the
 * view; clipBitmap returns the part of the picture inside the frame.
 */
class ImageClipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Frame look and the picture to crop. width and height are the frame size in dp. */
    class Options private constructor(
        val color: Int, val borderWidth: Int, val radius: Int,
        val width: Int, val height: Int, val bitmap: Bitmap?
    ) {
        class Builder {
            private var color = Color.WHITE
            private var borderWidth = 2
            private var radius = 0
            private var width = 200
            private var height = 200
            private var bitmap: Bitmap? = null
            fun color(color: Int) = apply { this.color = color }
            fun borderWidth(borderWidth: Int) = apply { this.borderWidth = borderWidth }
            fun radius(radius: Int) = apply { this.radius = radius }
            fun width(width: Int) = apply { this.width = width }
            fun height(height: Int) = apply { this.height = height }
            fun bitmap(bitmap: Bitmap?) = apply { this.bitmap = bitmap }
            fun build() = Options(color, borderWidth, radius, width, height, bitmap)
        }
    }

    private var options: Options? = null
    private var bitmap: Bitmap? = null
    private val frame = RectF()
    private val imageMatrix = Matrix()
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val maskPaint = Paint().apply { color = 0x99000000.toInt() }
    private var lastX = 0f
    private var lastY = 0f

    /** Shows the picture centred under the frame; rotation is in degrees. */
    fun load(options: Options, rotation: Int) {
        this.options = options
        framePaint.color = options.color
        framePaint.strokeWidth = options.borderWidth.toFloat()
        val source = options.bitmap
        bitmap = if (source != null && rotation % 360 != 0) {
            Bitmap.createBitmap(source, 0, 0, source.width, source.height,
                Matrix().apply { postRotate(rotation.toFloat()) }, true)
        } else source
        requestLayout()
        post { layoutPicture() }
        invalidate()
    }

    private fun layoutPicture() {
        val clipOptions = options ?: return
        val density = resources.displayMetrics.density
        val fw = minOf(clipOptions.width * density, width.toFloat())
        val fh = minOf(clipOptions.height * density, height.toFloat())
        frame.set((width - fw) / 2, (height - fh) / 2, (width + fw) / 2, (height + fh) / 2)
        val picture = bitmap ?: return
        imageMatrix.reset()
        imageMatrix.postTranslate((width - picture.width) / 2f, (height - picture.height) / 2f)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutPicture()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val picture = bitmap ?: return
        if (picture.isRecycled) return
        canvas.drawBitmap(picture, imageMatrix, null)
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, maskPaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, maskPaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, maskPaint)
        val radius = (options?.radius ?: 0).toFloat()
        canvas.drawRoundRect(frame, radius, radius, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                imageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                invalidate()
            }
        }
        return true
    }

    /**
     * The part of the picture inside the frame. With transparentOutside, frame area not covered
     * by the picture stays transparent; otherwise it is white. Null when nothing is loaded.
     */
    fun clipBitmap(transparentOutside: Boolean): Bitmap? {
        val picture = bitmap ?: return null
        if (picture.isRecycled || frame.width() <= 0f || frame.height() <= 0f) return null
        val out = Bitmap.createBitmap(frame.width().toInt(), frame.height().toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        if (!transparentOutside) canvas.drawColor(Color.WHITE)
        val matrix = Matrix(imageMatrix).apply { postTranslate(-frame.left, -frame.top) }
        canvas.drawBitmap(picture, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return out
    }

    /** Drops the picture; the view draws nothing afterwards. */
    fun release() {
        bitmap = null
        options = null
    }
}
