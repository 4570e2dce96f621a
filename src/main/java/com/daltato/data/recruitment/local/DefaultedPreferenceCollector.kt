/*
 * Maps each Preferences snapshot to the value under one key, or to the supplied default, and
 * forwards it to the wrapped collector.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultedPreferenceCollector(
    private val collector: FlowCollector<Any?>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any?,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A stored entry is never null, so the default is used only when the key is missing; for
        // example, an empty snapshot emits defaultValue.
        val target = value[key] ?: defaultValue
        collector.emit(target)
    }
}
