/*
 * Declares the callbacks a caller supplies to steer area picking: the pick limit, how a click on
 * an all entry or an item reshapes the picked paths, whether an item may be picked or opened a
 * level down, and the limit prompt.
 */
package com.daltato.widget.pick.levelpick.area

import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity

interface AreaClickExposeHelper {
    /**
     * 最大选择个数
     */
    fun getMaxCanPickedCount(): Int

    /**
     * 点击全部或者具体某一项的时候回调
     */
    fun clickAllOrSub(
        entity: ItemClickEntity,
        pickedNodes: List<List<ListPickData>>?
    ): List<List<ListPickData>>

    /**
     * 是否能进行项的选中
     */
    fun isCanPick(entity: ItemClickEntity): Boolean

    /**
     * 是否能进行跳转下级
     */
    fun isCanSwitch(entity: ItemClickEntity): Boolean

    /**
     * 是否是全部
     */
    fun isAll(entity: ItemClickEntity) : Boolean

    /**
     * 触发选择个数达到上限的提示
     */
    fun triggerMaxPickedCountTips(entity: ItemClickEntity?)
}
