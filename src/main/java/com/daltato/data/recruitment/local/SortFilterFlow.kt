/*
 * Narrows a Preferences flow to one key's value, falling back to a default when the key has no
 * value.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortFilterFlow constructor(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Any?>,
    private val default: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call wraps its own downstream collector, so separate collectors share no
        // state.
        flow.collect(SortFilterCollector(collector = collector, key = key, default = default))
    }
}
