/*
 * Adapts ItemPickClick to an optional AreaClickExposeHelper by forwarding each call to it. While
 * no helper is set, the limit reads 0, every check returns false, clickAllOrSub returns null and
 * the tip call does nothing.
 */
package com.daltato.widget.pick.levelpick.area

import com.daltato.widget.pick.levelpick.base.ListPickData
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import com.daltato.widget.pick.levelpick.controller.ItemPickClick

internal class AreaClickHelper : ItemPickClick {
    /**
     * Each call reads this field anew, so replacing or clearing it takes effect on the next click.
     */
    var exposeHelper: AreaClickExposeHelper? = null

    override val maxCanPickedCount: Int
        get() = exposeHelper?.getMaxCanPickedCount() ?: 0

    override fun clickAllOrSub(
        entity: ItemClickEntity,
        pickedNodes: List<List<ListPickData>>?
    ): List<List<ListPickData>>? {
        return exposeHelper?.clickAllOrSub(entity, pickedNodes)
    }

    override fun isCanPick(entity: ItemClickEntity): Boolean {
        return exposeHelper?.isCanPick(entity) ?: false
    }

    override fun isCanSwitch(entity: ItemClickEntity): Boolean {
        return exposeHelper?.isCanSwitch(entity) ?: false
    }

    override fun isAll(entity: ItemClickEntity): Boolean {
        return exposeHelper?.isAll(entity) ?: false
    }

    override fun triggerMaxPickedCountTips(entity: ItemClickEntity?) {
        exposeHelper?.triggerMaxPickedCountTips(entity)
    }
}
