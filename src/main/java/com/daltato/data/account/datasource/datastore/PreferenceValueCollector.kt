/*
 * For each Preferences snapshot received, forwards the value stored under key, or defaultValue
 * when the snapshot holds no entry for it.
 */
package com.daltato.data.account.datasource.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceValueCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] ?: defaultValue)
    }
}
