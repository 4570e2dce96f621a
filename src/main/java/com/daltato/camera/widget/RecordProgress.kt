/*
 * Draws a fixed-size round record button with a progress ring and an elapsed-seconds caption, and
 * reports progress to a listener. Callers set currentProgress, whose setter notifies the listener
 * and invalidates, so onDraw repaints the button, arc and text in that order. maxProgress defaults
 * to 60 or comes from the RecordProgress_MaxProgress attribute. All draw methods share one Paint,
 * so each sets its own style and color first.
 */
package com.daltato.camera.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.sellano.camera.R
import app.util3.DisplayUtils

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class RecordProgress(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    private val viewSize = DisplayUtils.intDpToPx(114)
    private val buttonSize = DisplayUtils.intDpToPx(80)

    private var strokeWidth = DisplayUtils.intDpToPx(4)

    var maxProgress = 60f

    /**
     * At or above maxProgress the listener gets onFinished, otherwise the fraction done: with
     * maxProgress 60, a value of 15 gives onProgress(0.25). A maxProgress of 0 makes any
     * non-negative value finish without dividing.
     */
    var currentProgress:Int = 0
        set(value) {
            field = value
            if(value.toFloat() >= maxProgress){
                listener?.onFinished()
            }else{
                listener?.onProgress( value.toFloat() / maxProgress)
            }
            invalidate()
        }

    private val paint : Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var listener:ProgressListener?=null

    init {
        if(attrs != null){
            readAttributes(attrs)
        }
    }

    fun drawButton(canvas: Canvas){

        paint.color = ContextCompat.getColor(context, R.color.black40)
        paint.style = Paint.Style.FILL

        // centerX holds the full width, so with width 114dp paddingWidth is (114 - 80) / 2 = 17dp
        // and the circle centre lands at x 57dp, y 40dp.
        val centerX = width.toFloat()
        val centerY = buttonSize/2f
        val paddingWidth = (centerX - buttonSize)/2f
        canvas.drawCircle(paddingWidth+ centerY,centerY,centerY - strokeWidth/2,paint)

        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        canvas.drawCircle(paddingWidth+ centerY,centerY,centerY * 0.425f,paint)

        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.white100)

        canvas.drawRoundRect(
            paddingWidth+ centerY - DisplayUtils.intDpToPx(8),centerY - DisplayUtils.intDpToPx(8),
            paddingWidth+ centerY + DisplayUtils.intDpToPx(8),centerY + DisplayUtils.intDpToPx(8),
            DisplayUtils.intDpToPx(4),DisplayUtils.intDpToPx(4),
            paint)

    }



    fun drawProgressArc(canvas: Canvas){

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = ContextCompat.getColor(context, R.color.colorPrimary)
        paint.strokeCap = Paint.Cap.ROUND

        // The oval is inset by the stroke width: for width 114dp it spans x 21dp to 93dp and y 4dp
        // to 76dp, a 72dp circle around the button's centre.
        val paddingWidth = (width - buttonSize.toFloat()) / 2 + strokeWidth

        // The sweep starts at 270°, the top, and grows clockwise by 360 × currentProgress /
        // maxProgress, so 30 of 60 draws a half ring.
        canvas.drawArc(paddingWidth, strokeWidth.toFloat(),paddingWidth + buttonSize - 2*strokeWidth,buttonSize + strokeWidth - 2*strokeWidth,
            270f,
            360f * (currentProgress / maxProgress),false,paint)


    }


    fun drawRecordingText(canvas: Canvas){
        paint.color = Color.WHITE

        paint.textSize = DisplayUtils.intDpToPx(16).toFloat()
        paint.style = Paint.Style.FILL

        val text = "拍摄中${currentProgress}s"
        val rect = Rect()
        paint.getTextBounds(text,0,text.length,rect)
        // Measured text bounds centre the caption horizontally, with its baseline at 92dp plus the
        // text height, below the 80dp button.
        val paddingLeft = (width - rect.width())/2f
        val paddingTop = DisplayUtils.intDpToPx(92) + rect.height()
        canvas.drawText(text,0, text.length,paddingLeft,paddingTop,paint)

    }

    fun readAttributes(attrs: AttributeSet){
        val ta = resources.obtainAttributes(attrs, R.styleable.RecordProgress)
        maxProgress = ta.getFloat(R.styleable.RecordProgress_RecordProgress_MaxProgress, 60f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas?:return


        drawButton(canvas)

        drawProgressArc(canvas)

        drawRecordingText(canvas)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The incoming specs are ignored: both sides always report viewSize, replacing whatever
        // super.onMeasure set.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(viewSize.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(viewSize.toInt(), MeasureSpec.EXACTLY))
    }

    interface ProgressListener {
        fun onProgress(progress:Float)

        fun onFinished()

    }


}
