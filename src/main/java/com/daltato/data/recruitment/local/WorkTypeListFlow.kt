/*
 * Parses each JSON string from the upstream flow into a list of MergeOccEntity and emits one list
 * for each string.
 */
package com.daltato.data.recruitment.local

import com.daltato.common.data.occ.entity.MergeOccEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkTypeListFlow(private val flow: Flow<String?>) : Flow<List<MergeOccEntity>> {

    override suspend fun collect(collector: FlowCollector<List<MergeOccEntity>>) {
        flow.collect {
            // Null or blank text, and JSON that JsonUtils parses to null, both become an empty
            // list; MergeOccTypeToken supplies the generic list type.
            collector.emit(if (it.isNullOrBlank()) emptyList() else JsonUtils.fromJson(it, MergeOccTypeToken().type)?:emptyList())
        }
    }
}
