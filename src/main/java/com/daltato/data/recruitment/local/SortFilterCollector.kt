/*
 * Maps each Preferences snapshot to the value stored under one key, and substitutes the default
 * when that key has no value.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SortFilterCollector constructor(
    private val collector: FlowCollector<Any?>,
    private val key: Preferences.Key<Any?>,
    private val default: Any?
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] ?: default)
    }
}
