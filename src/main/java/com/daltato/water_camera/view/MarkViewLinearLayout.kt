/*
 * A LinearLayout that runs one optional no-argument callback after it lays out its children. The
 * callback fires only on passes where this layout's own bounds changed.
 */
package com.daltato.water_camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MarkViewLinearLayout : LinearLayout {
    private var onLayoutChangeListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // changed is false when this view kept its size and position, so re-layouts that only move
        // children do not fire the callback.
        if (changed) {
            onLayoutChangeListener?.invoke()
        }
    }

    fun setOnLayoutChangeListener(onLayoutChangeListener: (() -> Unit)?) {
        this.onLayoutChangeListener = onLayoutChangeListener
    }

}
