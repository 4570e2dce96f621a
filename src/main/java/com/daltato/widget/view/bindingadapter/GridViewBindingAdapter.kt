package com.daltato.widget.view.bindingadapter

import android.widget.GridView
import androidx.databinding.BindingAdapter
import com.daltato.widget.view.grid.BaseGridViewAdapter

/**
 * com.daltato.widget.view.bindingadapter
 *
 * @param adapter [BaseGridViewAdapter] A gridView Adapter.
 * @param data Adapter data.
 */
@BindingAdapter(value = ["adapter", "data"])
fun GridView.setAdapter(
    adapter: BaseGridViewAdapter<*>?,
    data: List<*>?
) {
    // The adapter is bound to this GridView before the data is set. A null adapter makes the whole
    // call a no-op.
    adapter?.bindToGridView(this)
    @Suppress("UNCHECKED_CAST")
    (adapter as BaseGridViewAdapter<Any?>?)?.setNewData(data as List<Any?>?)
    numColumns //reads numColumns, result unused
}
