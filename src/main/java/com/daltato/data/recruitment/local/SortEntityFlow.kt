/*
 * Adapts a flow of nullable JSON strings into NetWorkSortEntity values by passing every upstream
 * item through SortEntityCollector, once per collect call.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SortEntityFlow(
    private val source: Flow<String?>,
) : Flow<NetWorkSortEntity> {
    override suspend fun collect(collector: FlowCollector<NetWorkSortEntity>) {
        source.collect(
            SortEntityCollector(collector)
        )
    }
}
