/*
 * Turns each JSON string from upstream into a NearByAddressEntity and emits it. A null or blank
 * string yields a default-constructed entity, and the collector emits exactly once per input.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.recruitment.NearByAddressEntity
import app.json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector

internal class NearByAddressCollector(
    private val collector: FlowCollector<NearByAddressEntity>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val target = if (value != null && value.isNotBlank()) {
            // NearByAddressTypeToken supplies the reflected type for parsing; if fromJson returns
            // null, an empty entity is emitted instead.
            JsonUtils.fromJson(value, NearByAddressTypeToken().type) ?: NearByAddressEntity()
        } else {
            NearByAddressEntity()
        }
        collector.emit(target)
    }
}
