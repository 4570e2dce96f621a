/*
 * Presents a flow of JSON strings as a flow of parsed AccountBasicExtEntity values, and parses
 * each emission only as it arrives.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountBasicExtEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountBasicExtFlow(
    private val source: Flow<String?>
) : Flow<AccountBasicExtEntity?> {

    override suspend fun collect(collector: FlowCollector<AccountBasicExtEntity?>) {
        // A new delegate is built on every collect call, so each downstream collector gets its own
        // wrapper.
        val delegate = AccountBasicExtCollector(collector)
        source.collect(delegate)
    }
}
