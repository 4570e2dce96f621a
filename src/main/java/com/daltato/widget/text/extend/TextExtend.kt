package com.daltato.widget.text.extend

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.InverseBindingListener
import com.daltato.widget.pick.work.ImageRewriteSpan

/**
 * 高亮文字中的 highlightStr：字号 size（dp）、颜色 color（如 "#FFFF5559"）、点击 click。
 * imgTextTripleList 每项 (文字, 图片资源, 点击标识)：在该文字前插入图片，点击该文字回调 clickTripleList(点击标识)。
 */
fun String.sizeColor(
    context: Context,
    highlightStr: String,
    size: Int? = null,
    color: String? = null,
    click: InverseBindingListener? = null,
    imgTextTripleList: MutableList<Triple<String, Int, String>>? = null,
    clickTripleList: ((String) -> Unit)? = null
): CharSequence {
    val builder = SpannableStringBuilder(this)
    imgTextTripleList?.forEach { (text, imageRes, key) ->
        val index = builder.indexOf(text)
        if (text.isEmpty() || index < 0) return@forEach
        builder.insert(index, " ")
        builder.setSpan(ImageRewriteSpan(context, imageRes), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickTripleList?.invoke(key)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, index + 1, index + 1 + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val start = builder.indexOf(highlightStr)
    if (highlightStr.isEmpty() || start < 0) return builder
    val end = start + highlightStr.length
    size?.let {
        builder.setSpan(AbsoluteSizeSpan(it, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    color?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
        builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    click?.let {
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                it.onChange()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return builder
}
