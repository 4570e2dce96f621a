/*
 * Holds UI state for a contact card whose title can carry colored ranges. titleSpan builds a
 * SpannableString from SpanDataUIState, adding one ForegroundColorSpan per usable SpanUIState
 * entry.
 */
package com.daltato.block.cms.resource_location.contact.entity

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.prefs.AppContextHolder

@Keep
data class CardUIState (
    val cardUiType: Int?,
    val title: SpanDataUIState?,
    val content: CharSequence?,
    val showClose: Boolean?,

    val contentList: List<String?>? = null,
    ) {

    /**
     * Rebuilt on every read. Returns "" when the title or its text is null or empty, and the plain
     * text when there are no spans.
     */
    val titleSpan: CharSequence
        get() {
            title ?: return ""
            val text = title.text
            if (text.isNullOrEmpty()) return ""
            val list = title.textSpan
            if (list.isNullOrEmpty()) return text

            val spannable = SpannableString(text)
            // If setSpan throws, for example for a range outside the text, the loop stops and
            // spans added earlier stay.
            runCatching {
                for (spanUIState in list) {
                    // colorRes wins over color. Entries with neither, or with no start or end, are
                    // skipped. Example: start 0, end 3 on "Hello" colors "Hel".
                    val colorSpan = if (spanUIState.colorRes != null) {
                        spanUIState.colorRes.let { ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.getContext(), it)) }
                    } else if (spanUIState.color != null) {
                        spanUIState.color.let { ForegroundColorSpan(it) }
                    } else {
                        continue
                    }
                    val start = spanUIState.start
                    val end = spanUIState.end
                    if (start == null || end == null) continue
                    spannable.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }

    public companion object {
        const val cardUiType1 = 1
        const val cardUiType2 = 2
        const val cardUiType3 = 3
        const val cardUiType4 = 4
        const val cardUiType5 = 5
    }
}
