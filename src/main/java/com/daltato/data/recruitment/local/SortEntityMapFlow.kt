/*
 * Adapts an untyped flow into a NetWorkSortEntity flow, decoding each value through
 * SortEntityMapCollector.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortEntityMapFlow constructor(private val flow: Flow<Any?>) : Flow<NetWorkSortEntity> {
    /**
     * Each collect call starts a fresh collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<NetWorkSortEntity>) {
        flow.collect(
            SortEntityMapCollector(collector = collector)
        )
    }
}
