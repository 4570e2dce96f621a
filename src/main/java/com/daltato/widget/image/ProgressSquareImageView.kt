/*
 * Forces a square view by passing the width measure spec as both width and height to the parent
 * image view's measurement.
 */
package com.daltato.widget.image

import android.content.Context
import android.util.AttributeSet

/**
 * 新的正方形
 */
class ProgressSquareImageView: ProgressImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The parent-offered height is ignored, so the final height follows the width spec alone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //强制1比一
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
