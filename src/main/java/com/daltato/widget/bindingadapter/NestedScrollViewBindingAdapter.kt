/*
 * Lets a layout bind a NestedScrollView scroll listener, which is passed directly to
 * setOnScrollChangeListener.
 */
package com.daltato.widget.bindingadapter

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["onScrollChangeListener"])
fun NestedScrollView.bindOnScrollChangeListener(onScrollChangeListener: NestedScrollView.OnScrollChangeListener) {
    setOnScrollChangeListener(onScrollChangeListener)
}
