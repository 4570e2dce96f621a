/*
 * Provides a suspend function over a string collector that emits no values and returns at once.
 */
package com.daltato.data.account.datasource.datastore

import kotlinx.coroutines.flow.FlowCollector

internal class DataDistinctProducer : suspend (FlowCollector<String>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>) {
        // Emits nothing.
    }
}
