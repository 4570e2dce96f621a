/*
 * Supplies a suspend function over a string collector that emits nothing and returns immediately.
 */
package com.daltato.data.account.datasource.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceKeyProducer : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        // Emits nothing.
    }
}
