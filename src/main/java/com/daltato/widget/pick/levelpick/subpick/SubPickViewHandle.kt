/*
 * Describes a sub-pick view that exposes its root view and a click callback. By default it
 * forwards each of the three data flows to scopeHelper, so implementers only need to supply the
 * helper that collects them.
 */
package com.daltato.widget.pick.levelpick.subpick

import android.view.View
import com.daltato.widget.pick.levelpick.controller.ItemClickEntity
import kotlinx.coroutines.flow.Flow

interface SubPickViewHandle : SubSetFlow {

    val scopeHelper: SubSetFlow

    fun setSubPickViewClickListener(listener: (item: ItemClickEntity) -> Unit)

    val subPickView: View

    override fun setCurrentDataFlow(currentItemFlow: Flow<SubPickDataCurrentItemEntity>) {
        scopeHelper.setCurrentDataFlow(currentItemFlow)
    }

    override fun setPickedDataFlow(pickedDataFlow: Flow<SubPickDataPickedEntity>) {
        scopeHelper.setPickedDataFlow(pickedDataFlow)
    }

    override fun setSourceDataFlow(sourceDataFlow: Flow<SubPickDataSourceDataEntity>) {
        scopeHelper.setSourceDataFlow(sourceDataFlow)
    }

}
