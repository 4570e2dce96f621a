/*
 * Turns a flow of JSON strings into a flow of NetWorkSortEntity values, with one entity for each
 * upstream string.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetWorkSortFlow(private val flow: Flow<String?>) : Flow<NetWorkSortEntity> {

    override suspend fun collect(collector: FlowCollector<NetWorkSortEntity>) {
        flow.collect {
            // Null or blank text becomes NetWorkSortEntity.empty(); otherwise JsonUtils parses the
            // text, and !! throws if that parse returns null.
            collector.emit(if (it.isNullOrBlank()) NetWorkSortEntity.empty() else JsonUtils.fromJson<NetWorkSortEntity>(it, NetWorkSortEntity::class.java)!!)
        }
    }
}
