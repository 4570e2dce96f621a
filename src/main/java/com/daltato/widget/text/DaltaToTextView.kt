package com.daltato.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 项目通用 TextView
 */
open class DaltaToTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 行高为字号的 rate 倍
     */
    fun setLineSpaceRate(rate: Float) {
        setLineSpacing(0f, rate)
    }

    /**
     * 粗体：draws the text bold (fake bold) whatever the typeface.
     */
    fun setPaintBold(bold: Boolean) {
        paint.isFakeBoldText = bold
        invalidate()
    }
}
