package com.daltato.widget.bindingadapter

/**
 * 数据绑定点击回调（doClick）
 */
interface ClickCallBack {
    fun onClick()
}
