/*
 * Makes the grid measure to the full height of its rows rather than scroll.
 */
package com.daltato.widget.view.grid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

//一个计算高度的不可以滚动的GridView
class ContentGridView : GridView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size that fits beside the two mode bits, and AT_MOST
        // with it lets every row count toward the height.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
