package com.daltato.widget.view.flexbox

import androidx.databinding.BindingAdapter

@BindingAdapter("daltaToTageData")
fun setDaltaToFlexboxTagData(view: DaltaToFlexboxLayout, strList: List<String>?) {
    strList?.let {
        // A null list leaves the view unchanged; any other list is copied into an ArrayList.
        view.setData(ArrayList(strList))
    }
}
