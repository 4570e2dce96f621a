/*
 * Turns a flow of nullable JSON strings into a flow of NetWorkSortEntity by collecting the source
 * through SortEntityMappingCollector, which yields one entity per upstream string.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 映射 Flow
 * 引用：SortEntityMappingCollector - 负责将原始 String 数据映射为 NetWorkSortEntity 对象
 */
class SortEntityMappedFlow(
    private val flow: Flow<String?>
) : Flow<NetWorkSortEntity> {
    override suspend fun collect(collector: FlowCollector<NetWorkSortEntity>) {
        flow.collect(SortEntityMappingCollector(collector))
    }
}
