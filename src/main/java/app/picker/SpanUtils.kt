/*
 * Builds SpannableStrings whose whole text is a colored clickable span, from either a color
 * resource or a color value, and adds foreground colors to ranges of existing strings. The
 * clickable spans forward taps to a ClickListener and paint only a color, with no link underline.
 */
package app.picker

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * 类描述:SpanUtils
 */
object SpanUtils {
    /**
     * 创建一个资源颜色的可点击的SpannableString
     *
     * @param context 上下文
     * @param textStr 文字
     * @param click   监听
     * @param resId   颜色Id
     */
    fun createClickableSpan(
        context: Context,
        textStr: String?, @ColorRes resId: Int, click: ClickListener?
    ): SpannableString {
        // Null and empty text both give an empty string with no span, whereas createColorSpan
        // checks only for null.
        if (TextUtils.isEmpty(textStr)) {
            return SpannableString("")
        }
        val content = textStr
        val ss = SpannableString(content)
        // INCLUSIVE_EXCLUSIVE makes text inserted at the start join the span, while text inserted
        // after the end stays outside it.
        ss.setSpan(ResColorClickableSpan(click, context, resId), 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * 创建一个指定颜色的可点击的SpannableString
     *
     * @param textStr 文字
     * @param click   监听
     * @param colorId 颜色值
     */
    fun createColorSpan(textStr: String?, @ColorInt colorId: Int, click: ClickListener?): SpannableString {
        if (textStr == null) {
            return SpannableString("")
        }
        val content = textStr
        val ss = SpannableString(content)
        ss.setSpan(ColorClickableSpan(click, colorId), 0, ss.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * 点击事件
     */
    interface ClickListener {
        fun onClick(v: View?)
    }

    /**
     * 点击事件,利用资源颜色ID来显示
     */
    private class ResColorClickableSpan(
        private val click: ClickListener?,
        private val context: Context,
        private val resId: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // A null listener turns taps into no-ops.
            click?.onClick(widget)
        }

        /**
         * The color resource is resolved on every redraw, and not calling super drops
         * ClickableSpan's default link color and underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(context, resId)
        }
    }

    /**
     * 点击事件，利用颜色值
     */
    private class ColorClickableSpan(
        private val click: ClickListener?,
        private val colorId: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            click?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = colorId
        }
    }

    /**
     * start and end are character offsets with end exclusive; EXCLUSIVE_EXCLUSIVE keeps text later
     * inserted at either edge uncolored.
     */
    fun setColorResSpan(context:Context,string: SpannableString,resId:Int,start:Int, end:Int) {
        string.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, resId)), start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    fun setColorSpan(string: SpannableString,color:Int,start:Int, end:Int) {
        string.setSpan(ForegroundColorSpan(color), start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
