/*
 * Forwards enableDown and enableUp to the view's setEnableDrag, each in its own named-argument
 * call. A flag that binding leaves null is skipped.
 */
package com.daltato.widget.view.bindingadapter

import androidx.databinding.BindingAdapter
import com.daltato.widget.view.scroll.DragNestedScrollView

/**
 * com.daltato.widget.view.bindingadapter
 *
 * @param enableDown 下拉
 * @param enableUp 上推
 */
@BindingAdapter(value = ["enableDown", "enableUp"], requireAll = false)
fun DragNestedScrollView.setEnableDrag(enableDown: Boolean?, enableUp: Boolean?) {
    if (enableDown != null) {
        setEnableDrag(enableDown = enableDown)
    }
    if (enableUp != null) {
        setEnableDrag(enableUp = enableUp)
    }
}
