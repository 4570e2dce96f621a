/*
 * Emits one NetWorkSortEntity downstream for every incoming string, either parsed from JSON or
 * replaced by the default.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.tmp.NetWorkSortEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 映射收集器：非空白的 JSON 字符串反序列化为实体，否则使用默认实体
 */
class SortEntityMappingCollector(
        private val collector: FlowCollector<NetWorkSortEntity>
    ) : FlowCollector<String?> {

        override suspend fun emit(value: String?) {
            // null, "" and whitespace-only input such as "  " all yield the default entity. For
            // other strings, JsonUtils.fromJson must return non-null, because !! throws otherwise.
            val entity = if (value != null && value.isNotBlank()) {
                JsonUtils.fromJson(value, NetWorkSortEntity::class.java)!!
            } else {
                NetWorkSortEntity.createDefault()
            }

            collector.emit(entity)
        }
    }
