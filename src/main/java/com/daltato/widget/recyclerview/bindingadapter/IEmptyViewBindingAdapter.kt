/*
 * Forwards the emptyMsg and loadStatus binding attributes to views implementing IEmptyView. Any
 * other view is left untouched.
 */
package com.daltato.widget.recyclerview.bindingadapter

import android.view.View

import androidx.databinding.BindingAdapter

import com.daltato.widget.recyclerview.xrecyclerview.empty_view.IEmptyView

@BindingAdapter("emptyMsg")
fun setEmptyMsg(view: View, msg: String?) {
    if (view is IEmptyView) {
        view.emptyMeg(msg)
    }
}

// 2: finished, 0: loading, 1: failed
@BindingAdapter("loadStatus")
fun setLoadStatus(view: View, loadStatus: Int?) {
    // A null status, or any code besides 0, 1 and 2, changes nothing.
    if (view is IEmptyView) {
        if (loadStatus == 2) {
            view.loadFinish()
        } else if (loadStatus == 0) {
            view.loading()
        } else if (loadStatus == 1) {
            view.loadFail()
        }
    }
}
