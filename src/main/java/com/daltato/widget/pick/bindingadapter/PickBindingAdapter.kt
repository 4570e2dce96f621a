/*
 * Assorted binding adapters for top margin, text stroke weight, a free-of-limited title view and
 * visibility. Most null inputs leave the view untouched. The two visibility adapters instead treat
 * null as false and hide the view.
 */
package com.daltato.widget.pick.bindingadapter

import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.daltato.widget.pick.R
import com.daltato.widget.pick.work.FreeOfLimitedTextView

@BindingAdapter("llBindMarginTop")
fun LinearLayout.bindMarginTop(marginTopPX: Float?) {
    // Applies only when the layout params are LinearLayout.LayoutParams; any other type is skipped
    // silently. The float is truncated toward zero, so 12.7 becomes 12.
    marginTopPX?.let {
        (layoutParams as? LinearLayout.LayoutParams)?.apply {
            setMargins(leftMargin, marginTopPX.toInt(), rightMargin, bottomMargin)
        }
    }
}

@BindingAdapter("findWorkerTilte", "showFreeOfLimited", "isHtml", "showLogistics", requireAll = false)
fun FreeOfLimitedTextView?.setInCludeFreeOfLimitText(
    text: String?,
    showFreeOfLimited: Boolean = false,
    isHtml: Boolean = false,
    showLogistics: Boolean = false
) {
    // With requireAll false, any flag missing from the layout arrives as false. The whole call is
    // skipped when the view is null.
    this?.setText(text, showFreeOfLimited, isHtml, showLogistics)
}

@BindingAdapter("paintWidth")
fun TextView.setPaintWidth(paintWidth: Float?) {
    paintWidth?.let {
        // FILL_AND_STROKE widens each glyph by the stroke width, giving a faux-bold look.
        // Redrawing is skipped when there is no text.
        paint.style = Paint.Style.FILL_AND_STROKE;
        paint.strokeWidth = it;
        if (this.text.isNotEmpty()) {
            invalidate()
        }
    }
}

@BindingAdapter("textBold", "heavyBold", requireAll = false)
fun TextView.setTextBold(bold: Boolean?, heavyBold: Boolean? = false) {
    bold?.let {
        paint.style = Paint.Style.FILL_AND_STROKE;
        // Bold strokes at 0.8px and heavy bold at 1px. False sets 0, which draws as regular weight
        // even though the style stays FILL_AND_STROKE.
        paint.strokeWidth = when {
            it ->
                when (heavyBold) {
                    true -> 1f;
                    else -> 0.8f;
                }
            else -> 0f;
        }
        if (this.text.isNotEmpty()) {
            invalidate()
        }
    }

}

@BindingAdapter("visible", requireAll = false)
fun View.visible(value: Boolean?) {
    if (value == true) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Showing is immediate while hiding waits 200 ms, so a quick false-then-true sequence never makes
 * the view disappear.
 */
@BindingAdapter("visible200", requireAll = false)
fun View.visible200(value: Boolean?) {
    // One hide per view, so a true within the 200 ms cancels every pending hide.
    val hide = getTag(R.id.widget_visible200) as? Runnable
        ?: Runnable { this.visibility = View.GONE }.also { setTag(R.id.widget_visible200, it) }
    if (value == true) {
        this.removeCallbacks(hide)
        this.visibility = View.VISIBLE
    } else {
        //延迟200毫秒隐藏
        this.postDelayed(hide, 200)
    }
}
