/*
 * Binding adapter that sets a TextView's text to the result of the sizeColor extension, applied to
 * the full string with the highlight options. Because requireAll is false, any subset of the seven
 * attributes may be bound, and unbound object attributes arrive as null.
 */
package com.daltato.widget.text.bindingadapter

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.daltato.widget.text.extend.sizeColor

@BindingAdapter(
    value = ["allStr", "highlightStr", "highlightSize", "highlightColor", "highlightClick", "imgTextTripleList", "clickTripleList"], requireAll = false
)
fun TextView.textSpanned(
    allStr: String?,
    highlightStr: String?,
    highlightSize: Int? = null,
    highlightColor: String? = null,
    highlightClick: InverseBindingListener? = null,
    imgTextTripleList: MutableList<Triple<String, Int, String>>? = null,
    clickTripleList: ((String) -> Unit)? = null
) {
    // Clickable spans need the link movement method to get taps.
    if (highlightClick != null || imgTextTripleList != null) {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor.apply {
            // This resolves to the TextView's own setter and makes the pressed-span background
            // transparent.
            setHighlightColor(resources.getColor(android.R.color.transparent))
        }
    }
    // A null allStr clears the text, and a null highlightStr is passed as an empty string.
    text = allStr?.sizeColor(context, highlightStr ?: "", highlightSize, highlightColor, highlightClick, imgTextTripleList, clickTripleList)
}
