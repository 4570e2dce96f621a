/*
 * Tree node contract for the picker: each node exposes its children, which default to an empty
 * list, so leaf nodes need no override.
 */
package com.daltato.widget.pick.levelpick.base

/**
 * @explain 树结构选择器必须实现的接口
 * */
interface ListPickData : PickData {
    fun <T : ListPickData> childList(): List<T> {
        return mutableListOf()
    }

    companion object {
        // 作为列表元素时，热门的 数据id 必须指定为此值
        const val HOT_WORK_ID = "-1"

        // 作为列表元素时，我的的 数据id 必须指定为此值
        const val MY_WORK_ID = "-2"
    }

    override fun entityEquals(pickData: PickData): Boolean {
        return super.entityEquals(pickData)
    }
}
