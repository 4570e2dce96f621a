package com.daltato.widget.pick.levelpick.base

import androidx.annotation.Keep

/**
 * @explain 选择器选中的数据
 * @param data 点选的数据
 * @param isClicked 是全选数据
 * */
@Keep
data class ListPickedDataInfo(
    val isClicked: Boolean = true,
    val data: List<ListPickData>? = null
)
