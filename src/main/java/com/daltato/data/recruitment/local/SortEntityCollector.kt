/*
 * Decodes each JSON string from upstream into a NetWorkSortEntity and emits it. Null or blank
 * input instead becomes an entity built from two empty strings.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SortEntityCollector(
    private val collector: FlowCollector<NetWorkSortEntity>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // isNotBlank sends whitespace-only strings such as "  " to the empty-entity branch rather
        // than to the parser.
        val target = if (value != null && value.isNotBlank()) {
            JsonUtils.fromJson(value, NetWorkSortEntity::class.java)!!
        } else {
            NetWorkSortEntity("", "")
        }
        collector.emit(target)
    }
}
