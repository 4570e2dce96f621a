/*
 * An empty-state placeholder that inflates its image-and-text layout into itself during
 * construction. It then offers setters for the image, the message text, the text colour and the
 * text's top margin.
 */
package com.daltato.water_camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.daltato.water_camera.R
import app.screen.DensityUtils

class EmptyView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {
    /**
     * This init block runs before the property initializers below, so the layout is already
     * attached when ivEmpty and tvEmpty are looked up. Moving it after them would make those
     * lookups throw at construction.
     */
    init {
        addView(
            LayoutInflater.from(context)
                .inflate(R.layout.water_camera_layout_empty_view, this, false)
        )
    }

    private val emptyImageView: ImageView = findViewById(R.id.ivEmpty)!!
    private val emptyTextView: TextView = findViewById(R.id.tvEmpty)!!

    /**
     * 内部图片
     * @param resId
     */
    fun setEmptyImage(@DrawableRes resId: Int) {
        emptyImageView.setImageResource(resId)
    }

    /**
     * 内部文字
     *
     * @param mgs
     */
    fun setEmptyMgs(mgs: String) {
        emptyTextView.text = mgs
    }

    /**
     * 内部文字颜色
     * @param color
     */
    fun setTextColorRes(@ColorRes color: Int) {
        emptyTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * 设定emptyView的文字控件上边间距
     * @param dp
     */
    fun setTextTopMargin(dp: Int) {
        // The dp value is converted to pixels, and reassigning the params makes the text view lay
        // out again with the new margin.
        emptyTextView.layoutParams = (emptyTextView.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.topMargin = DensityUtils.dipToPx(context, dp.toFloat())
        }
    }
}
