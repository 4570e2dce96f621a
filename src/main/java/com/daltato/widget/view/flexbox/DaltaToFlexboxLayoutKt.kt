package com.daltato.widget.view.flexbox

import androidx.databinding.BindingAdapter

@BindingAdapter("daltaToTageData")
fun setDaltaToFlexboxTagData(view: DaltaToFlexboxLayout, strList: List<String>?) {
    strList?.let {
        // A null list leaves the view unchanged; a non-null list must be an ArrayList.
        view.setData(strList as ArrayList<String>)
    }
}
