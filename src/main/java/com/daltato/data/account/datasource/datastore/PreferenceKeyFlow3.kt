/*
 * Presents a Preferences flow as a Flow of T for a single key. Each collect hands the source a
 * PreferenceKeyCollector built from the downstream collector, the key and defaultValue.
 */
package com.daltato.data.account.datasource.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceKeyFlow<T : Any>(
    private val source: Flow<Preferences>,
    private val key: Preferences.Key<T>,
    private val defaultValue: T,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        val delegate = PreferenceKeyCollector(collector, key, defaultValue)
        source.collect(delegate)
    }
}
