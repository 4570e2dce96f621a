/*
 * Binding adapters that drive picker views from layout attributes. showType maps an integer
 * constant to one of the four show or hide calls. Each area view gets its source list and current
 * selection passed to its own submitData.
 */
package com.daltato.widget.pick.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.daltato.widget.pick.PullDownListAnimViewV2
import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.work.BottomPickAreaView
import com.daltato.widget.pick.work.BottomSinglePickAreaView
import com.daltato.widget.pick.work.TopSinglePickAreaView

@BindingAdapter("showType")
fun PullDownListAnimViewV2.controlVisible(oldShowType: Int?, newShowType: Int?) {
    when (newShowType) {
        // The visibility check skips calls that would repeat the current state; for example,
        // HIDE_ANIM on a view that is already GONE does nothing. Unknown or null values are
        // ignored.
        PullDownListAnimViewV2.HIDE_ANIM -> if (this.visibility != View.GONE) this.hideAnim()
        PullDownListAnimViewV2.SHOW_ANIM -> if (this.visibility != View.VISIBLE) this.showAnim()
        PullDownListAnimViewV2.HIDE_ONLY -> if (this.visibility != View.GONE) this.hideOnly()
        PullDownListAnimViewV2.SHOW_ONLY -> if (this.visibility != View.VISIBLE) this.showOnly()
        else -> {}
    }
}

@BindingAdapter("submitSourceData", "pickedEntity")
fun BottomPickAreaView.submitDataBinding(pickList: List<ListPickData>?, selected: List<ListPickData>?) {
    // A null selection becomes an empty list, while a null source list is passed through
    // unchanged.
    submitData(pickList, selected ?: emptyList())
}

@BindingAdapter("submitSourceData", "pickedEntity")
fun BottomSinglePickAreaView.submitDataBinding(pickList: List<ListPickData>?, selected: List<ListPickData>?) {
    submitData(pickList, selected ?: emptyList())
}

@BindingAdapter("submitSourceData", "pickedEntity")
fun TopSinglePickAreaView.submitDataBinding(pickList: List<ListPickData>?, selected: List<ListPickData>?) {
    submitData(pickList, selected ?: emptyList())
}
