/*
 * The body is empty, so the collector receives no values at all.
 */
package com.daltato.data.account.datasource.datastore

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.DataDistinctFlow() {
}
