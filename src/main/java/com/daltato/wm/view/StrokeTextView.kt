/*
 * Produces outlined text by keeping a second TextView that is never attached and whose paint draws
 * in stroke style in the stroke colour. Each measure pass copies this view's text and pixel size
 * into it and measures it with the same specs. Each layout pass gives it the same bounds. onDraw
 * draws it before super.onDraw, so the normal fill text lands on top of the outline.
 */
package com.daltato.wm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.daltato.wm.R
import app.feature.page.DensityUtil

class StrokeTextView : AppCompatTextView {

    var strokeWidth = 1
    /**
     * Starts as a colour resource id; each constructor replaces it with the resolved colour int.
     */
    var strokeColor = R.color.color_1F1F29

    /**
     * Set by each constructor. Every later use asserts it is non-null.
     */
    private var textView: TextView? = null
    private var originalTextSize = 1f
    private var strokePaintWidth = 1f

    constructor(context: Context?) : super(context!!) {
        textView = TextView(context)
        strokeColor = resources.getColor(strokeColor)
        applyStroke(strokeWidth, strokeColor)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        textView = TextView(context, attrs)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        // When the attribute is missing, the stroke width defaults to 1 dp converted to pixels.
        strokeWidth = ta.getDimensionPixelSize(
            R.styleable.StrokeTextView_strokeWidth,
            DensityUtil.dpToPx(context, 1f)
        )
        strokeColor =
            ta.getColor(R.styleable.StrokeTextView_strokeColor, resources.getColor(strokeColor))
        ta.recycle()
        applyStroke(strokeWidth, strokeColor)
    }

    private fun applyStroke(strokeWidth: Int, strokeColor: Int) {
        val tp: TextPaint = textView!!.paint
        tp.strokeWidth = strokeWidth.toFloat()
        strokePaintWidth = strokeWidth.toFloat()
        tp.style = Paint.Style.STROKE
        textView!!.setTextColor(strokeColor)

        //borrow other's gravity
        textView!!.gravity = gravity
        // This view's text size in pixels at construction, used as the base for scaling the
        // stroke.
        originalTextSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        //scale stroke width with text size
        val factor: Float = textView!!.textSize / originalTextSize
        paint.strokeWidth = strokePaintWidth * factor
        textView!!.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        textView!!.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //keep the outline text in sync with this view
        val textString: CharSequence? = textView!!.text
        textView!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // The text is copied and a redraw is posted only when the outline's text is null or
        // differs from this view's.
        if (textString == null || textString != text) {
            textView!!.text = text
            postInvalidate()
        }
        textView!!.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        // Shares the same params object so the outline view is sized by the same rules.
        textView!!.layoutParams = params
    }
}
