/*
 * Policy that the click handlers consult: whether a click picks or only switches columns, the pick
 * limit, and how existing picks change before a new one is added.
 */
package com.daltato.widget.pick.levelpick.controller

import com.daltato.widget.pick.levelpick.base.ListPickData

interface ItemPickClick {
    fun isAll(entity: ItemClickEntity): Boolean

    /**
     * @return true:是点选，否则向下展开
     * */
    fun isCanPick(entity: ItemClickEntity): Boolean

    fun isCanSwitch(entity: ItemClickEntity): Boolean

    val maxCanPickedCount: Int

    fun triggerMaxPickedCountTips(entity: ItemClickEntity)

    fun clickAllOrSub(entity: ItemClickEntity, pickedNodes: List<List<ListPickData>>): List<List<ListPickData>>?
}
