/*
 * Maps each DataStore Preferences snapshot to the value stored under one key, so collectors follow
 * that single setting over time.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceKeyFlow(private val flow: Flow<Preferences>,
                        private val key: Preferences.Key<Any>,
                        private val defaultValue: Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A missing key yields defaultValue, which may itself be null, and every snapshot emits
        // again even when the value has not changed.
        flow.collect { value ->
            collector.emit(value.get(key) ?: defaultValue)
        }
    }

}
