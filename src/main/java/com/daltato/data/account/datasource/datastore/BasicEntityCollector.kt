/*
 * Presents a flow of JSON strings as a flow of AccountBasicEntity values. Each collect wraps the
 * downstream collector in BasicEntityCollector and collects the source through it.
 */
package com.daltato.data.account.datasource.datastore

import com.daltato.model.account.AccountBasicEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountBasicFlow(
    private val source: Flow<String?>
) : Flow<AccountBasicEntity?> {

    override suspend fun collect(collector: FlowCollector<AccountBasicEntity?>) {
        val delegate = BasicEntityCollector(collector)
        source.collect(delegate)
    }
}
