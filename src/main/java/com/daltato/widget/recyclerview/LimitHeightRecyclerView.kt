/*
 * Caps the list's measured height at the maxHeight styled attribute. The constructors that take an
 * AttributeSet read it once into mMaxHeight, and each measure pass lets RecyclerView measure
 * normally before clipping the height.
 */
package com.daltato.widget.recyclerview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose measured height never exceeds the `maxHeight` attribute.
 */
class LimitHeightRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Stays 0 when the view is built without attributes or the attribute is unset.
     */
    private var mMaxHeight = 0

    private fun init(context: Context, set: AttributeSet?) {
        val array = context.obtainStyledAttributes(set, R.styleable.LimitHeightRecyclerView)

        mMaxHeight = array.getLayoutDimension(R.styleable.LimitHeightRecyclerView_maxHeight, mMaxHeight)

        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mh = measuredHeight

        // Only shrinks the height. For example, 800 px measured against a 500 px limit becomes 500
        // px, and the width is unchanged.
        if (mh > mMaxHeight) {
            setMeasuredDimension(measuredWidth, mMaxHeight)
        }
    }
}
