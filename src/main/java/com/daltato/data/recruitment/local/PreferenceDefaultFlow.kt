/*
 * Maps a flow of Preferences snapshots to a Flow<Any> of one key's value, substituting the default
 * whenever the key is missing.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将原始 Flow 映射为默认值 Flow
 */
class PreferenceDefaultFlow(
    private val flow: Flow<Any?>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call starts a fresh collection of the source flow through a new
        // PreferenceDefaultCollector.
        flow.collect(PreferenceDefaultCollector(collector, key, defaultValue))
    }
}
