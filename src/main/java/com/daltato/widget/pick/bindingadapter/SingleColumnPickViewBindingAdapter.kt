/*
 * Binding adapters that toggle a single-column picker with animation and feed it its source list
 * and selection.
 */
package com.daltato.widget.pick.bindingadapter

import androidx.databinding.BindingAdapter
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.work.SingleColumnPickView

@BindingAdapter("isShow")
fun SingleColumnPickView.isShow(show: Boolean) {
    if (show) this.showAnim()
    else this.hideAnim()
}

@BindingAdapter("submitSourceData", "selected", requireAll = false)
fun SingleColumnPickView.submitData(pickList: List<ListPickData>?, data: ListPickData?) {
    // A null source list submits an empty list with no selection. Otherwise the list and the
    // possibly null selection go to the two-argument overload.
    if (pickList == null) {
        this.submitData(emptyList())
    } else {
        this.submitData(pickList, data)
    }
}
