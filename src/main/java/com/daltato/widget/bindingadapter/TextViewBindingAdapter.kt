/*
 * Data-binding adapters for TextView, EditText and AppCompatTextView. They cover paint flags,
 * colour spans taken from IColorSpanner items, compound drawables, stroke width, prefilled
 * EditText text, spannable text with a movement method, and text colour and size. Many of them
 * return early on null or empty input and otherwise write straight to the view or its TextPaint.
 */
package com.daltato.widget.bindingadapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.MovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

/**
 * TextView适配器
 *
 */

@BindingAdapter(value = ["delLine"], requireAll = false)
fun delLine(tv: TextView, enabled: Boolean) {
    // Only the strike-through flag is set or cleared; other paint flags, such as anti-aliasing,
    // are kept.
    tv.paint.flags = if (enabled) {
        tv.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        tv.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * TextView SpannableString适配器
 *
 * @param tv 添加适配器的TextView
 * @param content TextView显示的文字
 */
@BindingAdapter(value = ["contentStr", "colorSpanner"], requireAll = true)
fun setColorSpanner(tv: TextView, content: String?, list: List<IColorSpanner>?) {
    // Null or empty content leaves the current text unchanged.
    if (content.isNullOrEmpty())
        return
    // A null list still sets the content, just without any colour spans.
    val spanner = SpannableString(content)
    list?.forEach {
        // Each span covers startIndex until startIndex+len, e.g. 2 and 3 colour chars 2–4. The end
        // must not exceed content.length, or setSpan throws.
        spanner.setSpan(
            ForegroundColorSpan(it.colorInt()),
            it.startIndex(),
            it.startIndex() + it.len(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // SPANNABLE keeps the spans attached to the text held by the view.
    tv.setText(spanner, TextView.BufferType.SPANNABLE)
}

/**
 * 设置TextView Drawable属性
 */
@BindingAdapter(
    value = ["bindDrawableStart", "bindDrawableTop", "bindDrawableEnd", "bindDrawableBottom"],
    requireAll = false
)
fun AppCompatTextView.setDrawable(
    start: Drawable?,
    top: Drawable?,
    end: Drawable?,
    bottom: Drawable?
) {
    // When all four are null, the existing drawables are kept. Otherwise every null side is
    // cleared.
    if (start != null || top != null || end != null || bottom != null) {
        setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
    }
}

/**
 * textView 设置描边宽度
 *
 */
@BindingAdapter("paintWidth")
fun setPaintWidth(view: TextView, paintWidth: Float?) {
    paintWidth?.let {
        val paint: TextPaint = view.paint
        // FILL_AND_STROKE thickens the glyphs by the stroke width. The change stays on the view's
        // own paint for later draws.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = it
        // A redraw is only requested when there is text to show.
        if (view.text.isNotEmpty()) {
            view.invalidate()
        }
    }
}

/**EditText 回显操作*/
@BindingAdapter(value = ["softInput"], requireAll = true)
fun setSoftInput(view: EditText, text: String?) {
    // Null or empty input returns early, so text the user has already typed is not overwritten.
    if (text.isNullOrEmpty()) {
        return
    }
    view.setText(text)
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    // This puts the cursor after the last character, for example at position 3 for "abc".
    view.setSelection(text.length)
}


@BindingAdapter(value = ["spanText", "bindMovementMethod"], requireAll = false)
fun TextView.setSpanText(string: SpannableString?, method: MovementMethod?) {
    string?.let { setText(string, TextView.BufferType.SPANNABLE) }
    // movementMethod is assigned even when it is null, which clears any earlier method.
    movementMethod = method
}

/**
 * This overload has the same attribute names as the one above. Data binding chooses between them
 * by the bound value's type.
 */
@BindingAdapter(value = ["spanText", "bindMovementMethod"], requireAll = false)
fun TextView.setSpanText(string: CharSequence?, method: MovementMethod?) {
    string?.let { setText(string, TextView.BufferType.SPANNABLE) }
    movementMethod = method
}

@BindingAdapter("tvColor")
fun TextView.tvColor(tvColor: String? = null) {
    tvColor?.let {
        // The string must contain '#'. Color.parseColor still throws on a malformed value such as
        // "#12".
        if (it.isNotEmpty() && it.contains("#")) {
            setTextColor(Color.parseColor(it))
        }
    }
}

@BindingAdapter("tvSize")
fun TextView.tvSize(tvSize: Float? = null) {
    // A null size becomes 0f. The single-argument setTextSize reads the value in sp.
    setTextSize(tvSize ?: 0f)
}

@BindingAdapter(value = ["underLine"], requireAll = false)
fun underLine(tv: TextView, enabled: Boolean) {
    // False does nothing, so an underline set earlier stays. delLine, by contrast, clears its
    // flag.
    if (enabled) {
        // This adds the underline flag and keeps the other paint flags.
        tv.paint.flags = tv.paint.flags or Paint.UNDERLINE_TEXT_FLAG
    }
}
