/*
 * Reads one typed key from each Preferences snapshot it receives and forwards that value, or
 * forwards defaultValue when the snapshot has no entry for the key.
 */
package com.daltato.data.account.datasource.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class IntegralPreferenceCollector<T : Any>(
    private val collector: FlowCollector<T>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[key] ?: defaultValue)
    }
}
