/*
 * Exposes one preference key as a Flow<Any>. Each collect collects the source flow through a
 * PreferenceValueCollector, so every snapshot yields that key's value or the default.
 */
package com.daltato.data.account.datasource.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceValueFlow2(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(PreferenceValueCollector(collector, key, defaultValue))
    }
}
