package com.daltato.widget.pick.multiple.control

/**
 * 多级选择器的一项（如省/市/区、工种）
 */
interface IMultipleItem {
    fun entityId(): String

    fun entityPid(): String

    fun entityName(): String

    /** 是否为“全部”项 */
    fun isAll(): Boolean

    fun isHaveNextLevel(): Boolean

    /** 下一级数据 */
    fun nextData(): List<IMultipleItem?>?

    /** 唯一标识 */
    fun primaryKey(): String

    /** 显示的文字 */
    fun showContent(): String
}
