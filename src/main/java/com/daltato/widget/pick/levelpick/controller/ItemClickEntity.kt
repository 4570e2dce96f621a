/*
 * Describes one click: the column level (the first column is 1), the clicked node, its position in
 * the column and optional extra nodes.
 */
package com.daltato.widget.pick.levelpick.controller

import androidx.annotation.Keep
import com.daltato.widget.pick.levelpick.base.ListPickData

/**
 * @explain 点击事件内部回调对象
 * */
@Suppress("kotlin:S2245")
@Keep
data class ItemClickEntity(
    val level: Int,
    val data: ListPickData,
    val position: Int,
    val nodes: List<ListPickData>? = null,
) {
    companion object {
        const val FIRST_COLUMN_VIEW_LEVEL = 1
    }
}
