/*
 * Inflates a data-binding layout as its only child and exposes sizes taken from its topView and
 * bottomView after measuring. It calls one optional listener whenever a layout pass changes its
 * bounds, and it unbinds the binding on detach.
 */
package com.daltato.wm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltato.wm.databinding.WmLayoutMarkViewGroupBinding
import kotlin.math.max

class MarkViewGroup : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(
        context, attrs, defStyleRes
    ) {
        // Inflated without attaching and then added, so the binding exists before any getter reads
        // it.
        binding =
            WmLayoutMarkViewGroupBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    private var layoutChangeListener: (() -> Unit)? = null
    /**
     * Read from the last measure pass, so it is 0 before the first measure. The width is the
     * larger child width and the height is the sum of both child heights.
     */
    val rotationRealWidth: Int
        get() = max(binding.topView.measuredWidth, binding.bottomView.measuredWidth)
    val rotationRealHeight: Int
        get() = binding.topView.measuredHeight + binding.bottomView.measuredHeight

    val binding: WmLayoutMarkViewGroupBinding

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Fires only when the bounds differ from the previous layout, not on every pass.
        if (changed) {
            layoutChangeListener?.invoke()
        }
    }

    fun setOnLayoutChangeListener(listener: (() -> Unit)?) {
        layoutChangeListener = listener
    }
}
