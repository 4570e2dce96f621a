/*
 * Data-binding adapter that appends one InputFilter to the edit text's current filter array.
 */
package com.daltato.widget.text.bindingadapter

import android.text.InputFilter
import androidx.databinding.BindingAdapter
import com.daltato.widget.text.edit.ClickGetFocusEditText

@BindingAdapter("addFilter")
fun ClickGetFocusEditText.addFilter(filter: InputFilter?) {
    val filters = getFilters()
    val list = filters.toMutableList()
    // A null or already-present filter leaves the filters untouched, so rebinding adds no
    // duplicate.
    if (filter == null || list.contains(filter)) return
    list.add(filter)
    setFilters(list.toTypedArray())
}
