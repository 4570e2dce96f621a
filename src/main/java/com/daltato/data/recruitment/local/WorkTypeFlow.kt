/*
 * Reads one Preferences key from each DataStore snapshot and emits that value, or the given
 * default, to its collector.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkTypeFlow(private val flow: Flow<Preferences>,
                        private val key: Preferences.Key<Any>,
                        private val defaultValue: Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each upstream snapshot causes one emission; an absent key gives defaultValue, which can
        // be null, so collectors must accept null.
        flow.collect { value ->
            collector.emit(value.get(key) ?: defaultValue)
        }
    }

}
