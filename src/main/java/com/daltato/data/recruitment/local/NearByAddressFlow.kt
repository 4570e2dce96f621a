/*
 * Adapts a flow of nullable JSON strings into a flow of NearByAddressEntity by routing every
 * upstream value through NearByAddressCollector on each collect.
 */
package com.daltato.data.recruitment.local

import com.daltato.model.recruitment.NearByAddressEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NearByAddressFlow(
    private val source: Flow<String?>,
) : Flow<NearByAddressEntity> {
    override suspend fun collect(collector: FlowCollector<NearByAddressEntity>) {
        source.collect(
            NearByAddressCollector(collector)
        )
    }
}
