/*
 * Builds one column view per tree depth and binds each to that depth's source, picked and
 * current-item flows from the shared container data. Columns then follow the flows and are not
 * updated directly; the list index of a column is its level minus one.
 */
package com.daltato.widget.pick.levelpick.controller

import com.daltato.widget.pick.levelpick.subpick.SubPickViewHandle

/**
 * 控制各列列表view的控制器
 * */
class ContainerViewController(
    private val helper: ContainerViewCreator
) {
    var columnView = mutableListOf<SubPickViewHandle>()

    fun init(
        totalDepth: Int,
        containerData: ContainerData,
        clickListener: (ItemClickEntity) -> Unit
    ) {
        if (totalDepth < 1) {
            return
        }

        // Cleared first so that calling init again does not append a second set of columns.
        columnView.clear()

        (1..totalDepth).forEach {
            helper.create(it).apply {
                setSubPickViewClickListener(clickListener)
                setSourceDataFlow(containerData.getSubPickSourceDataEntityFlow(it))
                setPickedDataFlow(containerData.getSubPickPickedEntityFlow(it))
                setCurrentDataFlow(containerData.getSubPickCurrentItemEntity(it))
            }.run {
                columnView.add(this)
            }
        }
    }
}
