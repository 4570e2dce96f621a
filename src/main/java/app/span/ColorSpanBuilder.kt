/*
 * Colors ranges of a string from a list of rule models and returns null when there are no rules or
 * the text is blank; only rules of type "color" that have a start are applied.
 */
package app.span

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.daltato.feature_block.status_ui.error.rule.RuleNetModel

fun List<RuleNetModel>?.buildColorSpan(content: String?): SpannableString? {
    if (this.isNullOrEmpty() || content.isNullOrBlank()) {
        return null
    }
    // 创建 SpannableString 对象
    val spannableString = SpannableString(content)
    // runCatching absorbs failures such as an unparsable color or an out-of-range span, and keeps
    // the spans that were set before the failure.
    kotlin.runCatching {
        for (i in this) {
            val start = i.start
            if (start != null && "color" == i.type) {
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(i.value))
                // The span's end is start plus end plus length, with a missing value counted as 0.
                // For example, start 2, end null and length 3 colors indices 2 until 5.
                spannableString.setSpan(
                    foregroundColorSpan,
                    start,
                    start + (i.end ?: 0) + (i.length ?: 0),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return spannableString
}
