/*
 * A FlexboxLayout that shows a list of strings as wrapping tag TextViews. Assigning data rebuilds
 * every child through refresh, which styles each tag from the temp fields or built-in defaults.
 * Those fields are read only while tags are built, so set them before data or call refresh
 * afterwards. setDivider replaces the divider with a transparent one that only adds spacing.
 */
package com.daltato.widget.view.flexbox

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.screen.DensityUtils
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.daltato.widget.view.R

class TypeOfWorkFlexBoxView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    /**
     * 数据
     */
    var data: List<String>? = null
        set(value) {
            // Any assignment, even the same list again, rebuilds the children. A null value keeps
            // the current tags.
            field = value
            refresh()
        }

    /**
     * 字体颜色
     */
    var tempTextColor: Int? = null

    /**
     * 字体大小
     */
    var tempTextSize: Float? = null

    /**
     * view背景
     */
    var tempViewBackground: Int? = null

    /**
     * 标签水平padding
     */
    var tempViewPaddingHorization: Float? = 8f


    /**
     * This is declared before init, so it already refers to this view when the init block runs.
     * All child and divider calls go through it.
     */
    var flex: FlexboxLayout? = this

    init {
        this@TypeOfWorkFlexBoxView.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        flex?.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.shape_flexbox_divider))
        flex?.flexWrap = FlexWrap.WRAP

        // SHOW_DIVIDER_MIDDLE places dividers only between tags and between lines, never at the
        // edges.
        flex?.setShowDivider(FlexboxLayout.SHOW_DIVIDER_MIDDLE)
    }

    private fun buildFlexBoxText(text: String): TextView {
        val textView = TextView(this.context)
        textView.layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dipToPx(textView.context, 24f)
        )
        textView.isSingleLine = true
        textView.text = text
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.gravity = Gravity.CENTER_VERTICAL

        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tempTextSize ?: 12f)

        // tempTextColor is read as a color resource id and resolved here, not as a color value.
        textView.setTextColor(ContextCompat.getColor(textView.context, tempTextColor ?: R.color.black65))

        textView.setBackgroundResource(tempViewBackground ?: R.drawable.worknew_shape_type_of_work_tag)

        // When this is null, no padding is set and the TextView keeps its default padding.
        tempViewPaddingHorization?.let {
            textView.setPadding(DensityUtils.dipToPx(textView.context, it), 0, DensityUtils.dipToPx(textView.context, it), 0)
        }

        textView.invalidate()

        return textView
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        // A null list returns before removeAllViews, so the existing tags stay. An empty list
        // clears them all.
        if (data == null)
            return
        flex?.removeAllViews()
        data?.forEach {
            flex?.addView(buildFlexBoxText(it))
        }
    }

    /**
     * 设置间距
     *
     * @param widthInDp 间距宽度(dp)
     * @param heightInDp 间距高度(dp)
     */
    fun setDivider(widthInDp: Float, heightInDp: Float) {
        val divider = ShapeDrawable()
        divider.intrinsicWidth = DensityUtils.dipToPx(context, widthInDp)
        divider.intrinsicHeight = DensityUtils.dipToPx(context, heightInDp)
        // Alpha 0 hides the drawable, so only its intrinsic size matters. For example,
        // setDivider(4f, 6f) leaves 4dp gaps between tags in a line and 6dp gaps between lines.
        divider.alpha = 0
        flex?.setDividerDrawable(divider)
    }

    fun setABC() {

    }
}
