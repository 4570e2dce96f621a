/*
 * Data-binding adapters that pass text, the cut flag, the line limit and the data string to
 * ExpandTextView setters.
 */
package com.daltato.widget.text.bindingadapter

import androidx.databinding.BindingAdapter
import com.daltato.widget.text.ExpandTextView

@BindingAdapter("textMore")
fun ExpandTextView.setTextMore(tm: String?) {
    this.setTextMore(tm.toString())
}

@BindingAdapter("cutString")
fun ExpandTextView.setCutString(tm: Boolean?) {
    // An unbound or null flag counts as false.
    this.setIsCutString(tm ?: false)
}

@BindingAdapter("maxLine")
fun ExpandTextView.setTextMaxLine(maxLine: Int?) {
    // A null maxLine falls back to 3.
    this.setTextMaxLine(maxLine ?: 3)
}

@BindingAdapter("data")
fun ExpandTextView.setData(datStr: String?) {
    this.setTextString(datStr ?: "")
}
