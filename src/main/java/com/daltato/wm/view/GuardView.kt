/*
 * Draws a staggered grid of semi-transparent white text that is rotated across the whole view as a
 * watermark. setWatermark stores the text and angle and invalidates. onLayout records twice the
 * laid-out size. onDraw hands the canvas to drawWatermark, which tiles that doubled area and then
 * shifts and rotates it so the grid stays centred on the view. onMeasure puts the 300 px default
 * in place of any wrap_content dimension, within what the spec allows.
 */
package com.daltato.wm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import app.screen.DensityUtils

/**
 * @Description: 水印布局
 */
class GuardView : View {
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /**
     * Never assigned in this class, so it stays 0, the fully transparent ARGB colour.
     */
    private var backgroundColor : Int = 0

    /**
     * Used until the first layout. onMeasure reports the default size for wrap_content, within
     * the spec.
     */
    private val defaultSize: Int = 300
    /**
     * Twice the view's size once onLayout has run. The grid is oversized so that its rotated
     * corners still cover the view.
     */
    private var scaledWidth: Int = defaultSize
    private var scaledHeight: Int = defaultSize

    // 水印内容
    private var watermarkText = ""

    /**
     * Gaps added to the measured text bounds to get the horizontal and vertical tile pitch.
     */
    private val baseWidth = 100.0f
    private val baseHeight = 180.0f
    //画布尺寸
    private val scale = 2
    /**
     * Angle in degrees. The default of 315 draws the same as -45, which is what setWatermark(text,
     * 0) sets.
     */
    private var rotation = 315
    private val textColor = Color.WHITE

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    private fun drawWatermark(canvas: Canvas) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val mTempRect = Rect()
        paint.textSize = DensityUtils.dipToPx(context, 15f).toFloat()
        paint.getTextBounds(watermarkText, 0, watermarkText.length, mTempRect)
        val textWidth: Int = mTempRect.width()
        val textHeight: Int = mTempRect.height()
        val realBaseWidth: Float = textWidth + baseWidth
        val realBaseHeight: Float = textHeight + baseHeight
        // Rounds to the nearest whole count. For example, a 540 px view gives scaledWidth 1080;
        // with text 150 px wide the pitch is 250, and 1080/250 + 0.5 = 4.82, so 4 columns.
        val horizontalCount: Int = (scaledWidth / realBaseWidth + 0.5).toInt()
        val verticalCount: Int = (scaledHeight / realBaseHeight + 0.5).toInt()
        var startX: Float =baseWidth / 2
        var startY: Float = baseHeight / 2 + textHeight
        canvas.drawColor(backgroundColor)
        paint.color = textColor
        // 102 out of 255 is about 40% opacity.
        paint.alpha = 102
        paint.isDither = true
        paint.isFilterBitmap = true
        canvas.save()
        // Shifts the grid back by half the view size, so the doubled grid runs from -w/2 to 1.5w.
        // Rotating about (scaledWidth/2, scaledHeight/2) in this shifted frame then turns it about
        // the view's own centre.
        canvas.translate(-(scaledWidth / 4).toFloat(), -(scaledHeight / 4).toFloat())
        //画布绕中心点旋转
        canvas.rotate(rotation.toFloat(), (scaledWidth / 2).toFloat(), (scaledHeight / 2).toFloat())
        var x: Float
        var y: Float
        for (i in 0 until horizontalCount) {
            x = startX + i * realBaseWidth
            for (j in 0 until verticalCount) {
                y = startY + j * realBaseHeight
                //根据奇偶，绘制水印
                val drawX = if (j % 2 == 0) x + realBaseWidth / 2 else x
                canvas.drawText(watermarkText, drawX, y, paint)
            }
        }
        canvas.restore()
    }

    /**
     * 设置水印内容
     * */
    fun setWatermark(text: String, angle: Int? = 0) {
        // Keeps at most the first 10 characters.
        watermarkText = if (text.length > 10) {
            text.substring(0, 10)
        } else {
            text
        }
        // A null angle counts as 0. The -45 offset makes angle 0 draw the text rising at 45
        // degrees.
        rotation = (angle ?: 0) - 45
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 调用水印绘制方法
        canvas?.let { drawWatermark(it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = width
        viewHeight = height
        // Doubles the laid-out size; drawWatermark reads this on the next draw.
        scaledHeight = scale*viewHeight
        scaledWidth = scale*viewWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measurement set by super stays in place when neither dimension is AT_MOST.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // 如果宽高都是wrap_content，则将宽高设置为自定义的宽高值
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // resolveSize under AT_MOST returns the smaller of 300 and the limit, so a limit of
            // 1080 gives 300 and a limit of 200 gives 200.
            setMeasuredDimension(View.resolveSize(defaultSize, widthMeasureSpec), View.resolveSize(defaultSize, heightMeasureSpec))
        }
        // 如果宽度是wrap_content，高度是match_parent，则宽度设置为自定义的宽度
        else if (widthMode == MeasureSpec.AT_MOST) {
            // The width is capped at the default, and the height uses the spec size as given.
            setMeasuredDimension(View.resolveSize(defaultSize, widthMeasureSpec), heightSize)
        }
        // 如果宽度是match_parent，高度是wrap_content，则高度设置为自定义的高度
        else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, View.resolveSize(defaultSize, heightMeasureSpec))
        }
    }
}
