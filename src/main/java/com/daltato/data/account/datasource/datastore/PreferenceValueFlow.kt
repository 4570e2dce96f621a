/*
 * Turns a flow of Preferences snapshots into a flow of one key's values. Each collect routes the
 * source through a new PreferenceValueCollector, so a missing key surfaces as defaultValue.
 */
package com.daltato.data.account.datasource.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceValueFlow<T : Any>(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val delegate = PreferenceValueCollector(collector, key, defaultValue)
        source.collect(delegate)
    }
}
