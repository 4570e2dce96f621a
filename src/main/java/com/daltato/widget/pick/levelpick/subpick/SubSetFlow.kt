/*
 * Declares the three entry points that accept flows of current item, picked data and source data.
 */
package com.daltato.widget.pick.levelpick.subpick

import kotlinx.coroutines.flow.Flow

interface SubSetFlow {
    fun setCurrentDataFlow(currentDataFlow: Flow<SubPickDataCurrentItemEntity>)

    fun setPickedDataFlow(pickedDataFlow: Flow<SubPickDataPickedEntity>)

    fun setSourceDataFlow(sourceDataFlow: Flow<SubPickDataSourceDataEntity>)
}
