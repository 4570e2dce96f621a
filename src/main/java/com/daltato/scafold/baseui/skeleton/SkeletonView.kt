/*
 * A FrameLayout whose setLoadingVisible shows or hides the layout itself, because contentView
 * refers to this view, and raises it above its siblings.
 */
package com.daltato.scafold.baseui.skeleton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class SkeletonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    private var contentView : View? = this

    fun setLoadingVisible(visible: Boolean) {
        bringToFront()
        contentView?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    companion object

}
