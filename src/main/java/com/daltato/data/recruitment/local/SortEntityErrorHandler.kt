/*
 * Recovers a failed NetWorkSortEntity flow by emitting NetWorkSortEntity.empty() in place of the
 * error. The cause is dropped without being logged.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.FlowCollector

internal class SortEntityErrorHandler :
    suspend (FlowCollector<NetWorkSortEntity>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetWorkSortEntity>,
        cause: Throwable,
    ) {
        collector.emit(NetWorkSortEntity.empty())
    }

}
