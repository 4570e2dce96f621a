/*
 * Shows text that can start with a badge image: the logistics icon when showLogistics is set,
 * otherwise the other icon when isFree is set. setText chooses one of four paths: plain or HTML
 * text without a badge, or a badge span over the first character, using ImageRewriteSpan for HTML
 * and a plain ImageSpan for plain text. Each call also adds 1dp of extra line spacing if none is
 * set yet.
 */
package com.daltato.widget.pick.work

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.screen.DensityUtils
import com.daltato.widget.pick.R

class FreeOfLimitedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Overwritten on every setText call, including one with null text.
     */
    private var showLogistics: Boolean = false

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun ImageGetter(): Html.ImageGetter {
        return Html.ImageGetter { _ ->
            val imgId = if (showLogistics) R.drawable.work_ic_logistics_free
            else R.drawable.bq_xsmf
            val drawable = resources.getDrawable(imgId)
            try {
                drawable.setBounds(
                    0, DensityUtils.dipToPx(context, -2.5f), drawable.intrinsicWidth, drawable.intrinsicHeight
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            drawable
        }
    }

    @JvmOverloads
    fun setText(text: String?, isFree: Boolean, isHtml: Boolean = false, showLogistics: Boolean = false) {
        // Applies only while the extra spacing is zero, so spacing that is already set stays as it
        // is.
        if (0.0f == lineSpacingExtra) {
            setLineSpacing(DensityUtils.dipToPx(context, 1f).toFloat(), 1f)
        }
        this.showLogistics = showLogistics
        // With null text the shown text is unchanged, though the line spacing and showLogistics
        // are still updated above.
        text?.let { unNull ->
            if (isHtml) {
                // A badge appears when either flag is true. showLogistics decides which icon is
                // used, and it wins when both are set.
                if (!isFree && !showLogistics) {
                    setText(Html.fromHtml(unNull))
                } else {
                    // The img tag yields one placeholder character at index 0, and &nbsp;
                    // separates it from the text. The span below covers exactly that character.
                    val ss = Html.fromHtml("<img src=\"freeTime\"/>&nbsp;$unNull", null, null)
                    setText(SpannableStringBuilder(ss).apply {
                        val imgId = if (showLogistics) R.drawable.work_ic_logistics_free
                        else R.drawable.bq_xsmf
                        // The margin is 2dp, so the gap after the icon is 2dp of span width plus
                        // the non-breaking space.
                        setSpan(
                            ImageRewriteSpan(
                                context,
                                imgId,
                                2f
                            ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    })
                }
            } else if (!isFree && !showLogistics) {
                setText(unNull)
            } else {
                // 首个字符占位，随后被图片替换
                val ss = "★ $unNull"
                setText(SpannableStringBuilder(ss).apply {
                    val imgId = if (showLogistics) R.drawable.work_ic_logistics_free
                    else R.drawable.bq_xsmf
                    setSpan(
                        ImageSpan(context, imgId), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            }
        }
    }
}
