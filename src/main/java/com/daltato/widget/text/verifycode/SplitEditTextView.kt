package com.daltato.widget.text.verifycode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 分格验证码输入框：每位数字一格（默认 4 格），当前要输入的格子描边高亮
 */
class SplitEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var contentNumber = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(contentNumber))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        isLongClickable = false
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The cursor always stays at the end, so digits are only added or removed there.
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val content = text?.toString() ?: ""
        val gap = 12 * density
        val boxWidth = (width - paddingLeft - paddingRight - gap * (contentNumber - 1)) / contentNumber
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        textPaint.textSize = textSize
        textPaint.color = currentTextColor
        val baseline = (top + bottom) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        for (i in 0 until contentNumber) {
            val left = paddingLeft + i * (boxWidth + gap)
            rect.set(left, top, left + boxWidth, bottom)
            rect.inset(boxPaint.strokeWidth / 2, boxPaint.strokeWidth / 2)
            boxPaint.color = if (i == content.length && isFocused) currentTextColor else Color.LTGRAY
            canvas.drawRoundRect(rect, 4 * density, 4 * density, boxPaint)
            if (i < content.length) {
                canvas.drawText(content[i].toString(), rect.centerX(), baseline, textPaint)
            }
        }
    }
}
