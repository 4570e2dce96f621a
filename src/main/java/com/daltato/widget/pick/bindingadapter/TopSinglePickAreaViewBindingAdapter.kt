/*
 * A boolean isShow attribute animates any pull-down list in or out, without checking current
 * visibility.
 */
package com.daltato.widget.pick.bindingadapter

import androidx.databinding.BindingAdapter
import com.daltato.widget.pick.PullDownListAnimViewV2

@BindingAdapter("isShow")
fun PullDownListAnimViewV2.isShow(show: Boolean) {
    if (show) this.showAnim()
    else this.hideAnim()
}
