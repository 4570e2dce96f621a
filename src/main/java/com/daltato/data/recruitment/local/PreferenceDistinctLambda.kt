/*
 * A suspend function over a String collector; when invoked, it emits nothing and returns
 * immediately.
 */
package com.daltato.data.recruitment.local

import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceDistinctLambda :
    suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        // No-op.
    }
}
