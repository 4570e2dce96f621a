/*
 * Error handler for a NetWorkSortEntity flow that ignores the cause and emits
 * NetWorkSortEntity.empty(), so collectors still receive a value.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.FlowCollector

class FilterResumeErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<NetWorkSortEntity>, cause: Throwable) {
        collector.emit(NetWorkSortEntity.empty())
    }
}
