/*
 * Ignores the thrown error and emits NetWorkSortEntity.createDefault() to the collector, so
 * downstream still receives an entity.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误处理器（实例方法）：出现异常时发出默认的 NetWorkSortEntity
 */
class SortEntityErrorHandler2() {
    suspend operator fun invoke(collector: FlowCollector<NetWorkSortEntity>, e: Throwable) {
        collector.emit(NetWorkSortEntity.createDefault())
    }
}
