/*
 * Two-way binding for LinearNormalTextView's editText: the setter and getter go through its
 * editText property, and the editTextChange adapter attaches a watcher to getEdRight() so each
 * text change tells data binding to read the value back.
 */
package com.daltato.widget.text.bindingadapter

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.daltato.widget.text.view.LinearNormalTextView

@BindingAdapter("editText")
fun LinearNormalTextView.setEditText(edStr: String) {
    this.editText = edStr
}

@InverseBindingAdapter(attribute = "editText", event = "editTextChange")
fun LinearNormalTextView.getEditText(): String {
    return this.editText
}

@BindingAdapter("editTextChange")
fun LinearNormalTextView.setChangeListener(listener: InverseBindingListener) {
    // Each call of this adapter attaches another watcher.
    this.getEdRight().addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Only onTextChanged notifies the binding; the other two callbacks do nothing.
            listener.onChange()
        }

        override fun afterTextChanged(p0: Editable?) {
        }

    })

}
