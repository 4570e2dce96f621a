/*
 * Returns without emitting, so the string collector never receives a value.
 */
package com.daltato.data.account.datasource.datastore

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String?>.PreferenceKeyFlow4() {
}
