/*
 * Data binding adapter for horDp and verDp. An unset attribute means 0dp.
 */
package com.daltato.widget.view.flexbox

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["horDp", "verDp"], requireAll = false)
fun TypeOfWorkFlexBoxView.divider(horDp: Float? = 0f, verDp: Float? = 0f) {
    this.setDivider(horDp ?: 0f, verDp ?: 0f)
}
