/*
 * Adapts a downstream collector so that each incoming Preferences snapshot is reduced to the value
 * stored under key, or defaultValue when it is absent.
 */
package com.daltato.data.recruitment.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集默认值转换后的数据
 */
class PreferenceDefaultCollector(
    private val collector: FlowCollector<Any>,
    private val key: Preferences.Key<Any>,
    private val defaultValue: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Precondition: upstream emits only Preferences, since any other value fails this cast.
        val preferences = value as Preferences
        collector.emit(preferences.get(key) ?: defaultValue)
    }
}
