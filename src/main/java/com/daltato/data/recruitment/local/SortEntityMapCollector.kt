/*
 * Decodes each upstream value, read as JSON text, into a NetWorkSortEntity and passes it to the
 * wrapped collector.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

class SortEntityMapCollector(
    private val collector: FlowCollector<NetWorkSortEntity>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for non-String values; null or blank text gives the empty entity without
        // parsing.
        val json = value as String?
        collector.emit(
            if (json == null || json.isBlank()) NetWorkSortEntity.empty()
            else JsonUtils.fromJson(json, NetWorkSortEntity::class.java)!!
        )
    }
}
