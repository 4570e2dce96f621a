/*
 * Exposes a Preferences flow as a flow of one key's value, substituting a default when the key is
 * absent. Each collect call wires a fresh DefaultedPreferenceCollector onto the source.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultedPreferenceFlow(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            DefaultedPreferenceCollector(collector, key, defaultValue)
        )
    }
}
